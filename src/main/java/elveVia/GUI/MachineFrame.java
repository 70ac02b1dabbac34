package elveVia.GUI;

import elveVia.architecture.MachineI;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Panel;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The main window for the duck machine.
 */

public class MachineFrame extends CloseFrame {

    public MachinePanel machinePanel;
    public ControlPanel controlPanel;
    public MachineI mach;

    public MachineFrame(MachineI mach, InputStream fromMachine, OutputStream toMachine) {

	super("The Duck Machine");

        this.mach = mach;

	controlPanel = new ControlPanel(this);
	machinePanel = new MachinePanel(this, mach, 
                             fromMachine, toMachine);

        Panel main = new Panel(new BorderLayout());
	main.add(machinePanel, "Center");
	main.add(controlPanel, "South");
   
	add(main);
    }

    public void refresh() {

	// Refresh on the event thread, so that the pipe from the machine
	// is always read by a live thread
	if (!EventQueue.isDispatchThread()) {
	    // invokeLater queues the call and returns at once, so a command thread calling refresh
	    // does not wait for the display.
	    EventQueue.invokeLater(this::refresh);
	    return;
	}
	// Failures while updating the panels, including IOException from the machine's output pipe,
	// are reported here rather than thrown on the event thread.
	try {
	    machinePanel.updatePanel(mach);

	} catch (Throwable t) {
	    controlPanel.reportError("Unexpected error\n"+t.toString());
	}
    }  
}
