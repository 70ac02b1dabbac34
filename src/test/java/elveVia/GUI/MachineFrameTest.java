/*
 * Drives a MachineFrame on a live AWT display as a user would: it loads the countdown example,
 * presses buttons by their labels and types into the editable text area. Then it polls the
 * register panels and the Stdout area until they show the expected values. The machine and the
 * frame are joined by two pairs of pipes, so what the machine writes reaches the frame and keys
 * typed in the frame reach the machine. The frame's results do not arrive at once, so each check
 * waits through waitFor with a timeout instead of reading state once.
 */
package elveVia.GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import elveVia.architecture.Machine;
import elveVia.operatingSystem.loadCommand;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The window, on a display (Xvfb in CI), used as a person would:
 * buttons pressed, input typed into Stdin.
 */
public class MachineFrameTest {

	private MachineFrame frame;
	private TextArea stdin, stdout;

	@Before
	public void showFrame() throws Exception {
		// as elveVia.Window builds it
		PipedInputStream from_frame = new PipedInputStream();
		PipedOutputStream to_frame = new PipedOutputStream();
		// The machine reads from_frame and writes to_frame; the two pipes built next connect to
		// those ends, so the frame gets the other side of each.
		Machine mach = new Machine(from_frame, to_frame);
		PipedInputStream from_machine = new PipedInputStream(to_frame);
		PipedOutputStream to_machine = new PipedOutputStream(from_frame);
		frame = new MachineFrame(mach, from_machine, to_machine);
		frame.pack();
		frame.setVisible(true);
		// The editable text area of the machine panel is taken as Stdin and the read-only one as
		// Stdout.
		for (TextArea port : find(frame.machinePanel, TextArea.class)) {
			if (port.isEditable())
				stdin = port;
			else
				stdout = port;
		}
	}

	@After
	public void closeFrame() {
		frame.dispose();
	}

	/**
	 * Walks the component tree depth first, collecting every component of the given type; a
	 * matching component that is also a container is searched inside as well.
	 */
	private static <T> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component c : container.getComponents()) {
			if (type.isInstance(c))
				found.add(type.cast(c));
			if (c instanceof Container)
				found.addAll(find((Container) c, type));
		}
		return found;
	}

	private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
		// Polls every 20 ms and fails, naming what it waited for, once 20 seconds have passed.
		for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(20))
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
	}

	/** What the loadListener does once its file dialog gave the example. */
	private void load() throws Exception {
		// Runs on the AWT event thread and waits there, so the frame is refreshed with the loaded
		// program before the test goes on.
		EventQueue.invokeAndWait(() -> {
			try {
				new loadCommand("examples/countdown.o").execCommand(frame.mach);
			} catch (Exception e) {
				throw new AssertionError(e);
			}
			frame.refresh();
		});
	}

	private void press(String label) throws Exception {
		// Calls the action listeners of each button with that label directly on the event thread
		// instead of clicking; a label that matches no button presses nothing.
		for (Button button : find(frame, Button.class))
			if (button.getLabel().equals(label))
				EventQueue.invokeAndWait(() -> {
					for (ActionListener l : button.getActionListeners())
						l.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, label));
				});
	}

	/** Types text into Stdin once the machine waits in an IN. */
	private void type(String text) throws Exception {
		// The machine counts as waiting in an IN once some thread has elveVia.architecture.ioUnit
		// on its stack and is in TIMED_WAITING.
		waitFor("an IN", () -> {
			for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet())
				for (StackTraceElement call : thread.getValue())
					if (call.getClassName().equals("elveVia.architecture.ioUnit")
						&& thread.getKey().getState() == Thread.State.TIMED_WAITING)
						return true;
			return false;
		});
		EventQueue.invokeAndWait(() -> {
			// Each character is handed to Stdin's key listeners as a KEY_TYPED event, the path a
			// real keystroke takes.
			for (char c : text.toCharArray())
				for (KeyListener l : stdin.getKeyListeners())
					l.keyTyped(new KeyEvent(stdin, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
		});
	}

	/**
	 * Picks the RegPanel whose first component, a Label, reads name and returns its text field's
	 * text; fails when no panel matches.
	 */
	private String register(String name) {
		for (RegPanel register : find(frame, RegPanel.class))
			if (((Label) register.getComponent(0)).getText().equals(name))
				return register.getTextField().getText();
		throw new AssertionError("no register " + name);
	}

	@Test
	public void everyRunsOutputReachesStdout() throws Exception {
		load();
		press("Run");
		type("3\n");
		waitFor("the first run's output", () -> stdout.getText().equals("3\n2\n1\n"));

		// The second run must add to the same Stdout. Waiting for the PC to read 10 again shows
		// the reload before Run is pressed.
		load();
		waitFor("the load", () -> register("PC").equals("10"));
		press("Run");
		type("2\n");
		waitFor("the second run's output", () -> stdout.getText().equals("3\n2\n1\n2\n1\n"));
	}

	@Test
	public void oneCommandRunsAtATime() throws Exception {
		load();
		press("Run");
		// While the first run waits in its IN, the two extra presses are refused, so the message
		// appears exactly twice; with limit -1, split gives one more piece than there are
		// occurrences.
		press("Run");
		press("Run");
		String status = find(frame.controlPanel, TextArea.class).get(0).getText();
		assertEquals(status, 2, status.split("Can only run one command at a time!", -1).length - 1);
		type("3\n");
		waitFor("the run's output", () -> stdout.getText().equals("3\n2\n1\n"));
	}

	@Test
	public void stepShowsTheRegisters() throws Exception {
		load();
		press("Step");
		type("7\n");
		// The first Step runs IN 30 with the typed 7 and leaves the PC at 11; the next runs LOAD
		// 30, which puts the 7 in the ACC.
		waitFor("the IN", () -> register("PC").equals("11"));
		assertEquals("IN 30", register("IR"));
		press("Step");
		waitFor("the LOAD", () -> register("PC").equals("12"));
		assertEquals("LOAD 30", register("IR"));
		assertEquals("7", register("ACC"));
	}
}
