package elveVia.GUI;

import elveVia.architecture.MachineI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Panel;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A panel for displaying panels representing the memory, processor
 * and I/O unit of the duck machine.
 * @see elveVia.architecture.Machine
 * @see elveVia.architecture.Processor
 * @see elveVia.architecture.ALU
 * @see elveVia.architecture.Memory
 * @see elveVia.architecture.ioUnit
 */
public class MachinePanel extends Panel {

  private MachineFrame machineFrame;
  private MemoryPanel mem;			// Sub-panels
  private ProcessorPanel proc;
  private ioUnitPanel io;
  
  public MachinePanel(MachineFrame machineFrame, MachineI mach, InputStream from, 
               OutputStream to) {

      this.machineFrame = machineFrame;

      proc = new ProcessorPanel(this.machineFrame, mach.getProc());
      io = new ioUnitPanel(this.machineFrame, mach.getIO(), from, to);
      // The memory panel takes the current PC so that the cell holding the next instruction starts
      // highlighted.
      mem = new MemoryPanel(this.machineFrame, mach.getMem(), mach.getProc().
	  fetchPC());

	// Place machine components into panel
      setBackground(Color.green);
      setLayout(new BorderLayout());

      add(proc, "West");
      add(io, "Center");
      add(mem, "East");
    }

    /**
     * Update the panel. Display changed settings in memory cells,
     * processor registers and ports.
     */
    public void updatePanel(MachineI mach) throws IOException {

	// Reads the machine passed in, not any stored copy. The io step can throw IOException from the
	// output pipe, and the caller must handle it.
	proc.updatePanel(mach.getProc());
	io.updatePanel(mach.getIO());
	mem.updatePanel(mach.getMem(), mach.getProc().fetchPC());
  }
}
