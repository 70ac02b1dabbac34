/*
 * Handles the Run button by wrapping a run command in a CommThread and passing it to the control
 * panel. The panel starts it on its own thread, or refuses it if another command is running.
 */
package elveVia.GUI;

import elveVia.operatingSystem.ShellCommand;
import elveVia.operatingSystem.ShellE;
import elveVia.operatingSystem.runCommand;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

public class runListener implements ActionListener {

  private MachineFrame machineFrame;

  public runListener(MachineFrame machineFrame) {
    this.machineFrame = machineFrame;
  }

  public void actionPerformed(ActionEvent e) {

    try {

	char dirsep = File.separatorChar;
	// This uses the platform separator, for example elveVia/operatingSystem/ExecIns on Unix.
	String inClass = "elveVia" + dirsep + "operatingSystem" + dirsep + "ExecIns";
      ShellCommand ins = new runCommand(inClass);
      CommThread comm = new CommThread(ins, machineFrame);
      machineFrame.controlPanel.startCommand(comm);

    } catch (ShellE es) {
	machineFrame.controlPanel.reportError(es.toString());

      } catch (Throwable t) {
	machineFrame.controlPanel.reportError("Unexpected error\n"+
                                 t.toString());
    }
  }
}
