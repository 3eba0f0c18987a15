package ui;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Enumeration;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Tree with hidden root, custom node icons and zebra-striped rows.
 */
public class GLWTree extends JTree
{
	class GLWTreeCellRenderer extends DefaultTreeCellRenderer
	{
		Icon	aleafIcon	= new ImageIcon(getClass().getResource("/stock_new-16.png"));
		Icon	aopenIcon	= new ImageIcon(getClass().getResource(
									"/stock_navigator-references-16.png"));
		Icon	aclosedIcon	= new ImageIcon(getClass().getResource(
									"/stock_navigator-shift-right-16.png"));

		public GLWTreeCellRenderer()
		{
			super();
			setLeafIcon(aleafIcon);
			setClosedIcon(aclosedIcon);
			setOpenIcon(aopenIcon);
		}

		@Override
		protected void paintComponent(Graphics g)
		{
			super.paintComponent(g);
		}
	}

	public GLWTree()
	{
		super();
		setRootVisible(false);
		setCellRenderer(new GLWTreeCellRenderer());
		// feste zeilenhoehe wie die icons; nicht deckend, damit die streifen sichtbar bleiben
		setRowHeight(16);
		setOpaque(false);
	}

	public void expandAll()
	{
		expandAll(true);
	}

	public void collapseAll()
	{
		expandAll(false);
	}

	/**
	 * expand/ collapse
	 */
	private void expandAll(boolean expand)
	{
		TreeNode root = (TreeNode) getModel().getRoot();

		// Traverse tree from root
		expandAll(new TreePath(root), expand);
	}

	/**
	 * Recurses once per level; the hidden root stays expanded, so its children stay in view.
	 */
	private void expandAll(TreePath parent, boolean expand)
	{
		// Traverse children
		TreeNode node = (TreeNode) parent.getLastPathComponent();
		if(node.getChildCount() >= 0)
		{
			for(Enumeration e = node.children(); e.hasMoreElements();)
			{
				TreeNode n = (TreeNode) e.nextElement();
				TreePath path = parent.pathByAddingChild(n);
				expandAll(path, expand);
			}
		}

		// Expansion or collapse must be done bottom-up
		if(expand || null == parent.getParentPath())
			expandPath(parent);
		else
			collapsePath(parent);
	}

	/*
	 * handle zebra
	 */
	@Override
	public void paint(Graphics g)
	{
		int n = 0;
		int h = getRowHeight();
		// Needs a fixed positive row height; the last stripe may be cut off at the bottom.
		int max = (getHeight() + h - 1) / h;
		Color c1 = new Color(240, 240, 255);
		Color c2 = new Color(255, 255, 255);

		for(n = 0; n < max; n++)
		{
			// Even rows get a light blue tint, odd rows white.
			g.setColor((n % 2 == 0) ? c1 : c2);
			g.fillRect(0, (n * h), getWidth(), h);
		}
		// Stripes are drawn first so the tree paints over them.
		super.paint(g);
	}
	
}
