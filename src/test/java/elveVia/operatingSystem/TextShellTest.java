/*
 * Exercises the text shell's commands: TextCommandReader reads a script, and each command is
 * executed on a Machine until the reader throws EOF. The machine reads from a string, and its
 * output is collected in a shared buffer. Checks cover run, step, setPC and quit, and a visitor
 * named by its source path. Others cover reading object files, and the error messages and prompts
 * of the elveVia.Text program run in a JVM of its own.
 */
package elveVia.operatingSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import elveVia.Drivers;
import elveVia.architecture.Machine;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;

import org.junit.Test;

/**
 * The text shell's commands, read and executed as TextShell.loop does.
 */
public class TextShellTest {

	private ByteArrayOutputStream out = new ByteArrayOutputStream();

	/** Executes each command of script on a machine reading input. */
	private Machine shell(String input, String script) throws ShellE {
		// Each shell gets a new machine but writes into the same out buffer, so output from
		// successive shells in one test adds up.
		Machine machine = new Machine(new ByteArrayInputStream(input.getBytes()), out);
		TextCommandReader reader = new TextCommandReader(new ByteArrayInputStream(script.getBytes()));
		try {
			while (true)
				reader.getNextCommand().execCommand(machine);
		} catch (EOF e) {
			return machine;
		}
	}

	@Test
	public void runStepAndSetPC() throws ShellE {
		// The first load and run count down from input 3. After the reload, two steps run IN,
		// which reads 4, and LOAD 30, leaving PC 12 and ACC 4.
		Machine m = shell("3 4", "load examples/countdown.o\nrun\n\nload examples/countdown.o\nstep\nstep\n");
		assertEquals("3\n2\n1\n", out.toString());
		assertEquals(12, m.getProc().fetchPC().toInt());
		assertEquals(4, m.getProc().fetchACC().toInt());
		assertEquals("LOAD 30", m.getProc().fetchIR().toString());

		// This script adds only a 0 to the shared buffer.
		shell("", "load examples/countdown.o\nsetPC 15\nstep\nquit\nrun\n");
		assertEquals("3\n2\n1\n0\n", out.toString());
	}

	@Test
	public void aNamedVisitorBecomesTheDefault() throws ShellE {
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			// A visitor named on run or step stays in use for later commands. The plain step after
			// the ExecTraceIns run still traces, and the step after DebugIns still prints
			// registers, even though that path has an extra directory in front.
			shell("1 2", "load examples/countdown.o\nrun elveVia/operatingSystem/ExecTraceIns.java\n"
				+ "load examples/countdown.o\nstep\n"
				+ "step ../duck.machine/elveVia/operatingSystem/DebugIns.java\nstep\n");
		} finally {
			System.setOut(stdout);
		}
		// With input 1, the countdown prints only 1.
		assertEquals("1\n", out.toString());
		assertEquals("IN 30\nLOAD 30\nCOMPARE 31\nJUMPLT 15\nOUT 30\nDECREMENT 30\nJUMP 12\n"
			+ "COMPARE 31\nJUMPLT 15\nHALT\n"
			+ "IN 30\n"
			+ "LOAD 30\tPC = 12  ACC = 2  GT = false  EQ = true  LT = false\n"
			+ "COMPARE 31\tPC = 13  ACC = 2  GT = false  EQ = false  LT = true\n",
			printed.toString());
	}

	/** Writes an object file of the given lines. */
	private static String objectFile(String lines) throws IOException {
		File file = File.createTempFile("lines", ".o");
		file.deleteOnExit();
		Files.writeString(file.toPath(), lines);
		return file.getPath();
	}

	@Test
	public void objectFileReading() throws Exception {
		// The second line has no address of its own, and its word prints as [-1]LOAD 30.
		Enumeration words = new ObjectFile(objectFile("10 IN 30\nLOAD 30\n")).parse();
		words.nextElement();
		assertEquals("[-1]LOAD 30", words.nextElement().toString());

		shell("", "load examples/countdown.o\n");
		Path loaded = new File("examples/countdown.o").toPath().toRealPath();
		// Lists the process's open descriptors through /proc/self/fd; none may still link to the
		// loaded object file.
		for (File fd : new File("/proc/self/fd").listFiles())
			if (fd.exists())
				assertNotEquals("still open", loaded, Files.readSymbolicLink(fd.toPath()));
	}

	@Test
	public void errorsAreReportedAndTheShellGoesOn() throws Exception {
		// The script has twelve commands, and each should set off one of the errors listed below
		// while the shell goes on reading; counting the last prompt at end of input, that makes
		// thirteen prompts.
		String output = Drivers.run("bogus\nload\nload missing.o\nsetPC\nload " + objectFile("10 LOAD x\n") + "\n"
			+ "run elveVia/operatingSystem/PrintIns.java\nrun elveVia/operatingSystem/Nothing.java\n"
			+ "load examples/countdown.o\nsetPC 31\nstep elveVia/operatingSystem/ExecIns.java\n"
			+ "setPC 100\nrun\n",
			"elveVia.Text");
		String[] errors = {"Unknown Command bogus", "load needs an object file argument",
			"ObjectFileE: File not found", "IO exception while reading command\njava.util.NoSuchElementException",
			"ObjectFileE: Illegal format at line 1",
			"Visitor elveVia.operatingSystem.PrintIns does not have a constructor taking a MachineI argument.",
			"Class elveVia.operatingSystem.Nothing not found.",
			"Can only fetch instructions into the IR", "Address 100 is out of range"};
		for (String error : errors)
			assertTrue(error + " in:\n" + output, output.contains(error));
		// a prompt for each command and one at the end of input
		assertEquals(13, output.split("DM>> ", -1).length - 1);
	}
}
