/*
 * Runs each driver's main in a JVM of its own through Drivers.run and checks what it printed. Most
 * checks use assertPrints, which looks for a fragment, so other lines a driver prints don't
 * matter. The IO and object-file drivers are compared whole with assertEquals.
 */
package elveVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The author's drivers, each run as the README says.
 */
public class DriversTest {

	/**
	 * Passes when expected appears anywhere in output; the failure message carries the whole
	 * output so the mismatch can be read.
	 */
	private static void assertPrints(String expected, String output) {
		assertTrue("expected \"" + expected + "\" in:\n" + output, output.contains(expected));
	}

	@Test
	public void architectureDrivers() throws Exception {
		String alu = Drivers.run("", "elveVia.architecture.TestALU");
		assertPrints("9-4 = 5\n", alu);
		assertPrints("compare 9 and 10\n\tGT flag = false\n\tEQ flag = false\n\tLT flag = true\n", alu);

		String memory = Drivers.run("", "elveVia.architecture.TestMemory");
		assertPrints("Fetch from location 200 = 5000\n", memory);
		assertPrints("Address 5000 is out of range", memory);

		String cached = Drivers.run("", "elveVia.architecture.TestCachedMemory");
		assertPrints("Reading from cache location 4\nFetch from location 34 = 17\n"
			+ "Fetch from location 14 = 0\n", cached);

		assertPrints("IR = ADD 50\n", Drivers.run("", "elveVia.architecture.TestProc"));

		// Three numbers, then a word that is no number: each number is echoed on its own line
		// until "stop" raises the ioE, so the trailing 5 is never read.
		String io = Drivers.run("7 -3\n12 stop 5\n", "elveVia.architecture.TestIO");
		assertEquals("7\n-3\n12\nelveVia.architecture.ioE: Illegal input\n", io);
	}

	@Test
	public void operatingSystemDrivers() throws Exception {
		String ins = Drivers.run("", "elveVia.operatingSystem.TestIns");
		assertPrints("LOAD 50\nSTORE 50\nCLEAR 50\nADD 50\nINCREMENT 50\nSUBTRACT 50\n"
			+ "DECREMENT 50\nCOMPARE 50\nJUMP 50\nJUMPGT 50\nJUMPEQ 50\nJUMPLT 50\n"
			+ "JUMPNEQ 50\nIN 50\nOUT 50\nHALT\nDone.\n", ins);

		// The object file's path is the driver's command-line argument.
		String objFile = Drivers.run("", "elveVia.operatingSystem.TestObjFile", "examples/countdown.o");
		assertEquals("Parsed file examples/countdown.o\n"
			+ "IN 30\nLOAD 30\nCOMPARE 31\nJUMPLT 15\nHALT\n", objFile);
	}
}
