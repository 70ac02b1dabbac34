package elveVia.GUI;

import elveVia.architecture.ioUnitI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

/**
 * A panel for displaying input and output ports.
 * @see elveVia.architecture.ioUnit
 */
public class ioUnitPanel extends Panel {

  private MachineFrame machineFrame;

  // Pipes for communication with the machine
  private BufferedReader fromMachine;
  /**
   * Written by the key listener below, one character per keystroke.
   */
  OutputStreamWriter toMachine;

  private TextArea inputPort, outputPort;

  public ioUnitPanel(MachineFrame machineFrame, ioUnitI ioUnit, InputStream fromMachine, 
	     OutputStream toMachine) {

    this.machineFrame = machineFrame;
    // Wrapped once here, so text buffered but not yet read stays in this reader between refreshes.
    this.fromMachine = 
    new BufferedReader(new InputStreamReader(fromMachine));
    // Both the reader and the writer use the platform default charset.
    this.toMachine = new OutputStreamWriter(toMachine);

    Panel input = makeInputPanel();
    Panel output = makeOutputPanel();

    setLayout(new GridLayout(2,1));
    add(input);
    add(output);
  }
  
  private Panel makeInputPanel() {

    // Input port should be scrollable when writing to it: 10 per line
    inputPort = new TextArea(12, 10);
    inputPort.setEditable(true);

    // Attach a listener so that text gets sent to machine
    // as soon as a character is typed into the TextArea
    inputPort.addKeyListener(new KeyAdapter() {
      public void keyTyped(KeyEvent e) {
	try {
	  // Flushed after every character; otherwise the writer would hold it back from the machine.
	  char c = e.getKeyChar();
	  toMachine.write(c);
	  toMachine.flush();

	} catch (IOException err) {
	  // A write failure on the pipe becomes an Error on the event thread, not a message in the
	  // status area.
	  err.printStackTrace();
	  throw new Error("Internal bug");
	}
      }
      }
			       );

    Panel input_pane = new Panel(new BorderLayout());
    input_pane.setBackground(Color.yellow);

    Label input_status_label = new Label("Stdin",Label.CENTER);

    input_pane.add(input_status_label, "North");
    input_pane.add(inputPort, "South");

    return input_pane;
  }

  private Panel makeOutputPanel() {

    // Output port should be scrollable when reading from it: 10 per line
    outputPort = new TextArea(12, 10);
    outputPort.setEditable(false);

    Panel output_pane = new Panel(new BorderLayout());

    Label output_status_label = new Label("Stdout",Label.CENTER);

    output_pane.add(output_status_label, "North");
    output_pane.add(outputPort, "South");

    return output_pane;
  }

  /**
   * Update the ioUnit panel. Send output to the output port, if any.
   * @param ioUnit ioUnit to display.
   */
  public void updatePanel(ioUnitI ioUnit) throws IOException {

    // Check to see if there are any characters to be read
    // from the machine. If so, append them to the output port.
    while (fromMachine.ready()) {
      // readLine strips the line end, so one is added back for each line shown.
      String line = fromMachine.readLine();
      outputPort.append(line+"\n");
    }
  }
}
