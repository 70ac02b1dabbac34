package elveVia.GUI;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Buttons plus a status area. At most one command runs at a time, each on its own thread.
 */
public class ControlPanel extends Panel implements ActionListener {

  private MachineFrame machineFrame;
  private Button loadButton;
  private Button stepButton;
  private Button runButton;
  private Button killButton;
  private TextArea errPort;		// Where errors get reported
  /**
   * Volatile because the command thread writes these (through endCommand and reportError) while
   * the event thread reads them.
   */
  private volatile boolean commandRunning;	// A command is being executed
  private volatile Thread currentCommand;

  public ControlPanel(MachineFrame machineFrame) {

    this.machineFrame = machineFrame;

    Panel buttons = makeButtonPanel();
    Panel error_status_port = makeErrorPanel();

    setLayout(new BorderLayout());

    add(buttons, "West");
    add(error_status_port, "Center");
  }

  /**
   * Stop a running command 
   */
  public void actionPerformed(ActionEvent e) {
    
    try {

      if (commandRunning) {
	// The running flag is cleared here, since a stopped thread may never reach endCommand.
	currentCommand.stop();
	commandRunning = false;
	reportStatus("Stopped the current command");
	machineFrame.refresh();
      } else {
	reportError("No command to stop");
      }

    } catch (Throwable t) {
      reportError("Can't stop thread executing the current commnad\n"+
		      t.toString());
    }
  }

  /**
   * Handle normal ending of a command
   */
  public void endCommand() {

    commandRunning = false;
    // Called from the command thread after CommThread has refreshed the display, so no refresh is
    // done here.
    reportStatus("Command finished normally");
  }


  /** 
   * Build a panel containing buttons. 
   */ 
  private Panel makeButtonPanel() {

    // Four rows, one per button, in the order they are added below.
    Panel p = new Panel(new GridLayout(4,1));

    // Create buttons and attach each one to an action listener.

    loadButton = new Button("Load Object File");
    loadButton.addActionListener(new loadListener(machineFrame));
    stepButton = new Button("Step");
    stepButton.addActionListener(new stepListener(machineFrame));
    runButton = new Button("Run");
    runButton.addActionListener(new runListener(machineFrame));
    killButton = new Button("Stop");
    killButton.addActionListener(this);
    

    // Add buttons to our panel

    p.add(loadButton);
    p.add(stepButton);
    p.add(runButton);
    p.add(killButton);

    return p;
  }


  /** 
   * Build an error and a status panel. 
   */ 
  private Panel makeErrorPanel() {

    errPort = new TextArea(6,80);
    errPort.setEditable(false);
    errPort.setBackground(Color.white);

    Panel error_status_pane = new Panel(new BorderLayout());
    Label error_status_label = new Label("Status",Label.CENTER);

    error_status_pane.add(error_status_label, "North");
    error_status_pane.add(errPort, "South");

    return error_status_pane;
  }


  /**
   * Report an error to the user.  
   */
  public void reportError(String err) {

    try {
      // Output message in red
      errPort.setForeground(Color.red);
      // A command that goes on in another thread stays the running one
      if (currentCommand == null || !currentCommand.isAlive()
	  || currentCommand == Thread.currentThread())
	commandRunning = false;

      errPort.append(err+"\n");
      machineFrame.refresh();

    } catch (Throwable t) {
      // If reporting itself fails, the failure text is appended as is, without a newline.
      errPort.append(t.toString());
    }
    
  }

  /**
   * Report status to the user.   
   */
  public void reportStatus(String status) {

      // Output message in green
      errPort.setForeground(Color.green.darker());

      errPort.append(status+"\n");
  }

  /** 
   * Start a command executing.  
   *
   * @param command A runnable object that will execute the new command
   */ 
  public void startCommand(Runnable command) {

    try {

      // A start request while a command is marked running is reported and dropped, not queued.
      if (!commandRunning) {
	commandRunning = true;
	currentCommand = new Thread(command);
        // Minimum priority, so the GUI event thread is favoured over the machine command.
        currentCommand.setPriority(Thread.MIN_PRIORITY);
	currentCommand.start();
	reportStatus("Command "+command+" executing");

      } else {
	reportError("Can only run one command at a time!");
      }

    } catch (Throwable e) {
      reportError("Unexpected error\n"+e.toString());
    }
  }
 

}
