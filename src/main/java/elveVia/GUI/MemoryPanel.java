package elveVia.GUI;

import elveVia.architecture.Address;
import elveVia.architecture.MemoryE;
import elveVia.architecture.MemoryI;
import elveVia.architecture.Word;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.ScrollPane;

/**
 * A panel for displaying the duck machine's memory.
 * @see elveVia.architecture.Memory
 */
public class MemoryPanel extends Panel {

    private MachineFrame machineFrame;
    private CellPanel[] memcells;	// Array of memory cells panels

    // Make memory panel scrollable
    private ScrollPane scrollMemoryPanel;

    public MemoryPanel(MachineFrame machineFrame, MemoryI mem, Word PC) {

	this.machineFrame = machineFrame;
	// Cell panels are created once from the memory size; updatePanel reuses this array, so memory
	// must keep the same size.
	Panel memimage = makeMemoryPanel(mem, PC.toInt());
	scrollMemoryPanel=new ScrollPane();
	scrollMemoryPanel.add(memimage);
	// Fixed viewport size; the full cell grid scrolls inside it.
	scrollMemoryPanel.setSize(225,390);
	setLayout(new BorderLayout());
	add(scrollMemoryPanel, "Center");
    }
    

    /**
     * Build the memory panel component with cell entries.  Each
     * memory cell entry contains its address and value.  The
     * memory cell specified by the PC entry is highlighted.
     * @param mem Memory to display
     * @param pc Position of the PC in the memory
     */
    private Panel makeMemoryPanel(MemoryI mem, int pc) {

	try {

	    // pc indexes the cell array directly, so it must lie between 0 and size-1.
	    int size = mem.getSize();
	    // One row per cell, with address 0 at the top.
	    Panel mempane = new Panel(new GridLayout(size,1));
	    
	    // Build array of memory cell panels
	    memcells = new CellPanel[size];
	    
	    for (int i = 0; i < size; i++) {
		Address a = new Address(i);
		Word w = mem.fetch(a);
		
		memcells[i] = new CellPanel(a, w);
		mempane.add(memcells[i]);
	    }

	    // Highlight PC's position in the memory
	    memcells[pc].highlight();
	    return mempane;
	    
	} catch (MemoryE e) {

	    // A fetch failure below getSize is not expected, so it becomes an Error rather than a
	    // checked exception.
	    e.printStackTrace();
	    throw new Error("Internal bug");
	}
    }

  
  /**
   * Update the panel with values from memory.
   * @param mem     Memory from which to take values.
   * @param pc Position of the PC in the memory
   */
  public void updatePanel(MemoryI mem, Word pc) {

      try {
	  
	  // Every cell is rewritten on each refresh, not just the ones that changed.
	  for (int i = 0; i < mem.getSize(); i++) {
	      Address a = new Address(i);
	      Word w = mem.fetch(a);
	      
	      memcells[i].updatePanel(w);
	  }
	  
	  // Highlight PC's position in memory
	  memcells[pc.toInt()].highlight();
	  
      } catch (MemoryE e) {
	  
	  e.printStackTrace();
	  throw new Error("Internal bug");
      }
  }
}
