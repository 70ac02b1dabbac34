package elveVia.GUI;

import elveVia.architecture.Address;
import elveVia.architecture.ProcessorI;

import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * A panel for displaying the duck machine processor and its data registers.
 * @see elveVia.architecture.Processor
 */
public class ProcessorPanel extends Panel implements TextListener {

  private MachineFrame machineFrame;
  private ProcessorI proc;
  
  private ALUPanel alu;			// Sub-panels
  
  private RegPanel pc, ir, acc;		// Other components
  private TextField pcField;		// So we can add an event listener

  public ProcessorPanel(MachineFrame machineFrame, ProcessorI proc) {

    this.machineFrame = machineFrame;
    this.proc = proc;

    // Create the subpanels for the data registers and the ALU
    alu = new ALUPanel(proc.getALU());
    ir = new RegPanel("IR", proc.fetchIR(), false);
    acc = new RegPanel("ACC", proc.fetchACC(), false);
    pc = new RegPanel("PC", proc.fetchPC(), true); // Editable
    
    pcField = pc.getTextField();
    // Only the PC field is listened to, since it is the only editable register.
    pcField.addTextListener(this);
    
    setLayout(new GridLayout(4,1));
    add(pc);
    add(ir);
    add(acc);
    add(alu);
  }
  
  // Add a listener so we can intercept changes
  // to the PC
  public void textValueChanged(TextEvent e) {
    
    try {

      // Pull out displayed string
      String new_pc = pcField.getText().trim();

      // Don't change anything if PC is blank
      if (new_pc.equals(""))
	return;

      // Try to convert to an Address
      int p = Integer.parseInt(new_pc);
      
      // Parse failures such as "12a", and anything thrown by Address or storePC, all give one
      // message. The processor is changed only if storePC is reached.
      Address a = new Address(p);

      proc.storePC(a);

    } catch (Throwable t) {
      machineFrame.controlPanel.reportError("Illegal value for PC");
    }
  }

  
  /**
   * Update the panel with new values from the processor.
   * @param proc Processor to display.
   */
    public void updatePanel(ProcessorI proc) {

	// Reads the processor passed in; the proc field is used only for PC edits.
	alu.updatePanel(proc.getALU());
	pc.updatePanel(proc.fetchPC());
	ir.updatePanel(proc.fetchIR());
	acc.updatePanel(proc.fetchACC());
    }
}
