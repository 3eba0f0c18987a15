/*
 * Writes a simple A4 PDF with iText. init opens a document on a file, then each add method appends
 * one paragraph in a fixed style, and flush closes the document. Calls must follow that order,
 * because every add method uses the document that init creates. The add methods turn null text
 * into an empty string and print a DocumentException instead of throwing it, so only init reports
 * a failure to the caller. The fonts and background colour are static, so all instances share
 * them.
 */
package glw.printersupport;

import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.FileOutputStream;

public class PrinterSupport
{
	private Document				document			= null;
	private Paragraph				pL					= null;

	// allg. schriften
	private static Font				fp					= new Font(Font.HELVETICA, 10);		// text
	private static Font				fb					= new Font(Font.HELVETICA, 10, Font.BOLD);	// bold
	private static Font				fu0					= new Font(Font.HELVETICA, 8, Font.UNDERLINE);	// list-subject
	private static Font				fp0					= new Font(Font.HELVETICA, 8);		// list-item
	private static Font				fh					= new Font(Font.HELVETICA, 12, Font.BOLD);	// header
	// hf. bg-colors
	private static Color			cb					= Color.LIGHT_GRAY;
	private PdfWriter				pdfWriter;

	public PrinterSupport()
	{
	}

	public void init(String name) throws Exception
	{
		document = new Document();
		document.setPageSize(PageSize.A4);
		// Binds the writer to the document so that content added after open is written to the file
		// stream.
		pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(name));
		document.open();
	}

	public void addHeading(String h)
	{
		try
		{
			if(null == h)
				h = "";

			Paragraph p = new Paragraph();
			Chunk ch = new Chunk(h, fh);
			p.add(ch);
			document.add(p);
		}
		catch(DocumentException ex)
		{
			ex.printStackTrace();
		}
	}

	public void addTextBold(String h)
	{
		try
		{
			if(null == h)
				h = "";

			Paragraph p = new Paragraph();
			Chunk ch = new Chunk(h, fb);
			// Bold text gets a light gray background behind its characters.
			ch.setBackground(cb);
			p.add(ch);
			document.add(p);
		}
		catch(DocumentException ex)
		{
			ex.printStackTrace();
		}
	}

	public void addText(String h)
	{
		try
		{
			if(null == h)
				h = "";

			Paragraph p = new Paragraph();
			// Plain text and list subjects are indented by 9, and list items by 15, so each item
			// sits under its subject.
			p.setIndentationLeft(9);
			Chunk ch = new Chunk(h, fp);
			p.add(ch);
			document.add(p);
		}
		catch(DocumentException ex)
		{
			ex.printStackTrace();
		}
	}

	public void flush()
	{
		document.close();
		// Closing the document writes out the rest of the PDF, after which no more content can be
		// added.
		pdfWriter = null;
	}

	public void startList()
	{
	}

	public void endList()
	{
	}

	public void addListSubject(String s)
	{
		pL = new Paragraph();
		pL.setIndentationLeft(9);

		if(null == s)
			s = "";

		pL.add(new Chunk(s, fu0));
		try
		{
			document.add(pL);
		}
		catch(DocumentException ex)
		{
			ex.printStackTrace();
		}
		// pL holds a paragraph only during a single call and is cleared afterwards.
		pL = null;
	}

	public void addListItem(String s)
	{
		pL = new Paragraph();
		pL.setIndentationLeft(15);

		if(null == s)
			s = "";

		pL.add(new Chunk(s, fp0));
		try
		{
			document.add(pL);
		}
		catch(DocumentException ex)
		{
			ex.printStackTrace();
		}
		pL = null;
	}

}
