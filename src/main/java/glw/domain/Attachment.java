package glw.domain;

/**
 * A file attached to a client, such as a printed report.
 */
public class Attachment
{
	private String	name	= null;
	private String	type	= null;
	private String	file	= null;

	public Attachment(String name, String type, String file)
	{
		this.name = name;
		this.type = type;
		this.file = file;
	}

	public String getFile()
	{
		return file;
	}

}
