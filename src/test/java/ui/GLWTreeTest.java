/*
 * Checks GLWTree's expandAll and collapseAll row counts and its striped row painting.
 */
package ui;

import static org.junit.Assert.assertEquals;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.junit.Test;

public class GLWTreeTest
{
	@Test
	public void expandsCollapsesAndPaintsStripes()
	{
		DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
		for(int i = 0; i < 3; i++)
		{
			DefaultMutableTreeNode n = new DefaultMutableTreeNode("n" + i);
			for(int j = 0; j < 3; j++)
				n.add(new DefaultMutableTreeNode("c" + j));
			root.add(n);
		}
		GLWTree tree = new GLWTree();
		tree.setModel(new DefaultTreeModel(root));

		tree.expandAll();
		// 3 children plus 9 grandchildren; the root is not a row.
		assertEquals(12, tree.getRowCount());
		tree.collapseAll();
		assertEquals(3, tree.getRowCount());

		// 2 zeilen zu 16 px und 8 px rest
		tree.setSize(200, 40);
		BufferedImage img = new BufferedImage(200, 40, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		tree.paint(g);
		g.dispose();
		// Right-edge pixels: row 0 is striped, row 1 at y 16 is plain white, and the cut third row
		// at y 39 is striped again; the mask drops alpha.
		assertEquals(0xF0F0FF, img.getRGB(199, 0) & 0xFFFFFF);
		assertEquals(0xFFFFFF, img.getRGB(199, 16) & 0xFFFFFF);
		assertEquals(0xF0F0FF, img.getRGB(199, 39) & 0xFFFFFF);
	}
}
