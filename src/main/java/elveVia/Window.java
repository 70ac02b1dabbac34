package elveVia;

import elveVia.GUI.MachineFrame;
import elveVia.architecture.Machine;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;

/**
 * Starts up a graphical version of the duck machine.
 */
public class Window {

  public static void main(String[] args) {

    try {
      // Create the duck machine
      PipedInputStream from_frame = new PipedInputStream();
      PipedOutputStream to_frame = new PipedOutputStream();
      // The machine reads from_frame and writes to_frame; the frame's pipes below are connected to
      // these.
      Machine mach = new Machine(from_frame, to_frame);

      // Use the duck machine
      PipedInputStream from_machine = new PipedInputStream(to_frame);
      // Cross-connected: to_frame feeds from_machine, and to_machine feeds from_frame.
      PipedOutputStream to_machine = new PipedOutputStream(from_frame);
      MachineFrame frame = new MachineFrame(mach, from_machine, to_machine);
      frame.setLocation(100,100);
      // pack sizes the window to its components before it is shown.
      frame.pack();
      frame.show();

    } catch (Throwable e) {
      e.printStackTrace();
      throw new Error("Unexpected error");
    }
  }
}
