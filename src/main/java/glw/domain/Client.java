/*
 * Holds a client's personal data as plain strings plus two growing lists, analyses and
 * attachments, each kept in the order added; the last analysis added counts as the current one.
 */
package glw.domain;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Client with personal data, analyses and attachments.
 */
public class Client
{
	private String					firstName	= null;
	private String					lastName	= null;
	private String					birthday	= null;
	private String					adress		= null;
	private String					anamnese	= null;
	private ArrayList<Analysis>		analyses	= new ArrayList<Analysis>();
	private ArrayList<Attachment>	attachments	= new ArrayList<Attachment>();

	public Client(String firstName, String lastName, String birthday, String adress, String anamnese)
	{
		this.firstName = firstName;
		this.lastName = lastName;
		this.birthday = birthday;
		this.adress = adress;
		this.anamnese = anamnese;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public String getBirthday()
	{
		return birthday;
	}

	public String getAdress()
	{
		return adress;
	}

	public String getAnamnese()
	{
		return anamnese;
	}

	public void addAnalysis(Analysis a)
	{
		analyses.add(a);
	}

	/**
	 * The analysis added last, or null when there is none.
	 */
	public Analysis currentAnalysis()
	{
		// Without this check, get(size - 1) would ask for index -1 and throw
		// IndexOutOfBoundsException.
		if(analyses.isEmpty())
			return null;

		return analyses.get(analyses.size() - 1);
	}

	public void addAttachment(Attachment a)
	{
		attachments.add(a);
	}

	// in der reihenfolge des anhangens
	public Iterator<Attachment> attachments()
	{
		// The iterator runs over the live list, so adding an attachment mid-iteration makes next()
		// throw ConcurrentModificationException.
		return attachments.iterator();
	}

}
