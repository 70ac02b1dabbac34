/*
 * Serves both as the Load button's action listener and as the file dialog it opens. After the user
 * picks a file, it builds a load command from the chosen directory and file name, runs it on the
 * machine, refreshes the display, and reports any failure in the status area.
 */
package elveVia.GUI;

import elveVia.operatingSystem.ShellE;
import elveVia.operatingSystem.loadCommand;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FilenameFilter;

/**
 * Implements the load command.
 */
public class loadListener extends FileDialog implements ActionListener {

  private MachineFrame machineFrame;

  public loadListener(MachineFrame parent) {
    super(parent, "Load Object File", FileDialog.LOAD);
    machineFrame = parent;

    setFilenameFilter(new FilenameFilter() {
      public boolean accept(File dir, String name) {
	// Only names ending in ".o" are offered.
	return name.endsWith(".o");
      }
    }
		      );
  }

  public void actionPerformed(ActionEvent e) {
    
    show();		// Show file dialog

    String filename = getFile();

    // A null file name means no file was chosen, so nothing is loaded.
    if (filename == null)
	return;		// Cancel was pressed

    try {

      // The complete filename is composed of its directory and
      //  filename.

      String directory = getDirectory();
      String completefilename = directory+filename;

      loadCommand load = new loadCommand(completefilename);

      // This runs on the event thread, not through startCommand, so the one-command-at-a-time
      // check does not apply and Stop cannot interrupt it.
      load.execCommand(machineFrame.mach);
      machineFrame.refresh();

    } catch (ShellE es) {
	machineFrame.controlPanel.reportError(es.toString());

      } catch (Throwable t) {
	machineFrame.controlPanel.reportError("Unexpected error\n"+
						 t.toString());
      }
    }
}
