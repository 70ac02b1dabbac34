/*
 * A titled AWT frame whose close button ends the whole program by calling System.exit(0).
 */
package elveVia.GUI;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class CloseFrame extends Frame {

  public CloseFrame(String labl) {
    super(labl);

    addWindowListener(new WindowAdapter() {
	public void windowClosing(WindowEvent e){
	  System.exit(0);
	}
      }
		      );
  }
}
