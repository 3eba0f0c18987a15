package glw.domain;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * One session: its date, the problem and the results found.
 */
public class Analysis
{
	private Date						date	= null;
	private String						problem	= null;
	private ArrayList<AnalysisResult>	results	= new ArrayList<AnalysisResult>();

	public Analysis(Date date, String problem)
	{
		this.date = date;
		this.problem = problem;
	}

	public Date getDate()
	{
		return date;
	}

	public String getProblem()
	{
		return problem;
	}

	public void addAnalysisResult(AnalysisResult ar)
	{
		results.add(ar);
	}

	public int getAnalysisResultCount()
	{
		return results.size();
	}

	// in der reihenfolge des hinzufuegens
	public Iterator<AnalysisResult> analysisResults()
	{
		return results.iterator();
	}

}
