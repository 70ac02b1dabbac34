package elveVia.GUI;

import elveVia.operatingSystem.ShellCommand;
import elveVia.operatingSystem.ShellE;

/**
 *   This is a thread that executes a ShellCommand.
 */ 
public class CommThread implements Runnable  {

  private ShellCommand comm;
  private MachineFrame machineFrame;

  /** 
   * Create a new <code>CommThread</code> which executes a given
   * command on a given machine.
   *
   * @param comm     Command to execute on mach
   * @param machineFrame    Machine frame on which to execute the comm
   *
   */ 
  public CommThread(ShellCommand comm, MachineFrame machineFrame) {

    this.comm = comm;
    this.machineFrame = machineFrame;
  }

  /** 
   * Start comm executing
   */ 
  public void run() {

    try {
      // Runs on the command's own thread. Refresh and endCommand follow only a normal finish; a
      // ShellE goes to reportError, which clears the running state because this thread is the
      // current command.
      comm.execCommand(machineFrame.mach);
      machineFrame.refresh();
      machineFrame.controlPanel.endCommand();
    } catch (ShellE e) {
      machineFrame.controlPanel.reportError(e.toString());
    }
  }

  public String toString() {
    return comm.toString();
  }
}
