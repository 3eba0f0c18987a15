/*
 * Builds a sample client with one analysis of three results, has AnalysisPrintManager write the
 * full and short PDF reports, and prints their file names and the client's attachments. A path
 * passed as the first argument is stored as the PDF viewer first, and the full report is opened in
 * the stored viewer if there is one. Unless the environment is headless, it ends by showing
 * client, problem and result items as a three-level GLWTree in a window.
 */
package glw;

import glw.domain.Analysis;
import glw.domain.AnalysisPrintManager;
import glw.domain.AnalysisResult;
import glw.domain.Attachment;
import glw.domain.Client;
import glw.tools.Utilities;

import java.awt.GraphicsEnvironment;
import java.util.Date;
import java.util.Iterator;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import ui.GLWTree;

/**
 * Example: prints both reports of a client, opens the full one in the PDF viewer if one is set,
 * and shows the client in a GLWTree where there is a display. Optional argument: the PDF viewer.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		Client client = new Client("Anna", "Muster", "01.02.1970", "Bahnhofstrasse 1, 8000 Zuerich",
				"Rueckenschmerzen seit einem Jahr");
		Analysis analysis = new Analysis(new Date(), "Verspannung im Nacken");
		analysis.addAnalysisResult(new AnalysisResult("Halswirbel", "Massage"));
		analysis.addAnalysisResult(new AnalysisResult("Schulter links", "Waerme"));
		analysis.addAnalysisResult(new AnalysisResult("Atmung", null));
		client.addAnalysis(analysis);

		// drucken
		AnalysisPrintManager pm = new AnalysisPrintManager(client);
		// Kept because the viewer below opens this file.
		String full = pm.doCreatePDF();
		System.out.println(full);
		System.out.println(pm.doCreatePDFShort());

		// Each report call attaches its file to the client, so this lists both names in order.
		Iterator<Attachment> at = client.attachments();
		while(at.hasNext())
			System.out.println("Anhang: " + at.next().getFile());

		// pdf-viewer
		if(args.length > 0)
			Utilities.putPDFViewer(args[0]);
		// Read back rather than taken from args, so a viewer stored on an earlier run is used too;
		// null when the stored file no longer exists.
		String viewer = Utilities.getPDFViewerFile();
		if(null != viewer)
			Utilities.shell(viewer, full);

		// Creating a JFrame without a display throws HeadlessException.
		if(GraphicsEnvironment.isHeadless())
			return;

		// baum: klient, analyse, resultate
		DefaultMutableTreeNode root = new DefaultMutableTreeNode();
		DefaultMutableTreeNode cn = new DefaultMutableTreeNode(client.getFirstName() + " "
				+ client.getLastName());
		DefaultMutableTreeNode an = new DefaultMutableTreeNode(analysis.getProblem());
		root.add(cn);
		cn.add(an);
		Iterator<AnalysisResult> it = analysis.analysisResults();
		while(it.hasNext())
			an.add(new DefaultMutableTreeNode(it.next().getItem()));

		GLWTree tree = new GLWTree();
		tree.setModel(new DefaultTreeModel(root));
		tree.expandAll();

		JFrame frame = new JFrame("GLW");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(new JScrollPane(tree));
		frame.setSize(300, 250);
		frame.setVisible(true);
	}
}
