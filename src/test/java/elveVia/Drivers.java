package elveVia;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs a program's main in a JVM of its own, as a user runs it
 * from the command line.
 */
public class Drivers {

	/**
	 * Runs mainClass with the given arguments and standard input,
	 * and returns what it printed on standard output and error.
	 */
	public static String run(String input, String mainClass, String... args) throws Exception {
		List<String> command = new ArrayList<String>(Arrays.asList(
			System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
			"-cp", System.getProperty("java.class.path"), mainClass));
		command.addAll(Arrays.asList(args));
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		// Closing standard input here gives the program end of input, so one that reads until then
		// can end.
		try (OutputStream stdin = process.getOutputStream()) {
			stdin.write(input.getBytes());
		}
		// All output is read before waiting, or a program that fills the pipe would block and
		// never end.
		String output = new String(process.getInputStream().readAllBytes());
		assertTrue(mainClass + " did not end", process.waitFor(60, TimeUnit.SECONDS));
		return output;
	}
}
