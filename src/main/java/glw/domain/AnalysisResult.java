package glw.domain;

/**
 * One result of an analysis: the item found and the action taken, which may be null.
 */
public class AnalysisResult
{
	private String	item	= null;
	private String	action	= null;

	public AnalysisResult(String item, String action)
	{
		this.item = item;
		this.action = action;
	}

	public String getItem()
	{
		return item;
	}

	public String getAction()
	{
		return action;
	}

}
