/*
 * Checks how ExecIns carries out each kind of instruction on a real Machine, whose input comes
 * from a string and whose output is caught in a byte buffer. Each program is a Word array loaded
 * from address 0, then stepped or run with a fresh ExecIns. The test reads back memory cells, the
 * accumulator and the PC. The comparison flags are checked through which jumps are taken, and
 * tracing and debugging through the text the TestExec driver prints.
 */
package elveVia.operatingSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import elveVia.Drivers;
import elveVia.architecture.AddIns;
import elveVia.architecture.Address;
import elveVia.architecture.ClearIns;
import elveVia.architecture.CompIns;
import elveVia.architecture.Data;
import elveVia.architecture.DecIns;
import elveVia.architecture.HaltIns;
import elveVia.architecture.InIns;
import elveVia.architecture.IncIns;
import elveVia.architecture.Instruction;
import elveVia.architecture.JeqIns;
import elveVia.architecture.JgtIns;
import elveVia.architecture.JltIns;
import elveVia.architecture.JneqIns;
import elveVia.architecture.JumpIns;
import elveVia.architecture.LoadIns;
import elveVia.architecture.LoadableWord;
import elveVia.architecture.Machine;
import elveVia.architecture.MachineE;
import elveVia.architecture.MemoryE;
import elveVia.architecture.OutIns;
import elveVia.architecture.StoreIns;
import elveVia.architecture.SubIns;
import elveVia.architecture.Word;
import elveVia.architecture.ioE;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Vector;

import org.junit.Test;

/**
 * The rules of the sixteen instructions, as ExecIns executes them.
 */
public class ExecInsTest {

	/**
	 * OUT writes land here, so a test compares its text.
	 */
	private ByteArrayOutputStream out = new ByteArrayOutputStream();

	/** A machine reading input, with the words (but null) loaded from address 0 on. */
	private Machine machine(String input, Word... words) throws MemoryE {
		// A null entry gets no LoadableWord, which leaves a gap so data can sit at fixed addresses
		// after the code.
		Machine machine = new Machine(new ByteArrayInputStream(input.getBytes()), out);
		Vector loadable = new Vector();
		for (int address = 0; address < words.length; address++)
			if (words[address] != null)
				loadable.addElement(new LoadableWord(address, words[address]));
		machine.load(loadable.elements());
		return machine;
	}

	private static Address at(int address) {
		return new Address(address);
	}

	private static int cell(Machine machine, int address) throws MemoryE {
		return machine.getMem().fetch(at(address)).toInt();
	}

	@Test
	public void arithmeticIncrementAndDecrement() throws MachineE {
		Machine m = machine("",
			new LoadIns(at(10)), new AddIns(at(11)), new SubIns(at(12)), new StoreIns(at(13)),
			new IncIns(at(11)), new DecIns(at(12)), new ClearIns(at(10)), new HaltIns(), null, null,
			new Data(5), new Data(7), new Data(2));
		// The two steps run LOAD 10 and ADD 11, so the ACC holds 5 + 7 = 12.
		m.step(new ExecIns(m));
		m.step(new ExecIns(m));
		assertEquals(12, m.getProc().fetchACC().toInt());
		// run carries on from PC 2: SUBTRACT 12 leaves 10 for STORE 13, INCREMENT 11 turns 7 into
		// 8, DECREMENT 12 turns 2 into 1, CLEAR 10 zeroes the 5, and the HALT at 7 ends it.
		m.run(new ExecIns(m));
		assertEquals(10, cell(m, 13));     // 5 + 7 - 2
		assertEquals(8, cell(m, 11));      // INCREMENT: into memory
		assertEquals(1, cell(m, 12));      // DECREMENT: into memory
		assertEquals(1, m.getProc().fetchACC().toInt());   // and into the accumulator
		assertEquals(0, cell(m, 10));
		assertEquals(8, m.getProc().fetchPC().toInt());    // past the HALT
	}

	/** Runs LOAD acc, COMPARE x, the jump to 5; returns whether it jumped. */
	private boolean jumps(int x, int acc, Instruction jump) throws MachineE {
		// Layout: 0 LOAD 7, 1 COMPARE 8, 2 the jump, 3 HALT, 5 HALT, 7 acc, 8 x. A taken jump
		// reaches the HALT at 5 and leaves the PC at 6; falling through halts at 3 and leaves the
		// PC at 4.
		Machine m = machine("", new LoadIns(at(7)), new CompIns(at(8)), jump,
			new HaltIns(), null, new HaltIns(), null, new Data(acc), new Data(x));
		m.run(new ExecIns(m));
		return m.getProc().fetchPC().toInt() == 6;
	}

	@Test
	public void compareSetsTheFlagsTheJumpsRead() throws MachineE {
		// COMPARE x sets GT when x > ACC
		assertTrue(jumps(5, 3, new JgtIns(at(5))));
		// With ACC 3, x equal to 3 and x below it both leave GT false, so JUMPGT falls through.
		assertTrue(!jumps(3, 3, new JgtIns(at(5))) && !jumps(1, 3, new JgtIns(at(5))));
		assertTrue(jumps(3, 3, new JeqIns(at(5))));
		assertTrue(!jumps(5, 3, new JeqIns(at(5))) && !jumps(1, 3, new JeqIns(at(5))));
		assertTrue(jumps(1, 3, new JltIns(at(5))));
		assertTrue(!jumps(5, 3, new JltIns(at(5))) && !jumps(3, 3, new JltIns(at(5))));
		// JUMPNEQ jumps when x is above or below the ACC; only equality stops it. The plain JUMP
		// below jumps whatever the flags say.
		assertTrue(jumps(5, 3, new JneqIns(at(5))) && jumps(1, 3, new JneqIns(at(5))));
		assertTrue(!jumps(3, 3, new JneqIns(at(5))));
		assertTrue(jumps(3, 3, new JumpIns(at(5))));
	}

	@Test
	public void inputAndOutputGoThroughTheIoUnit() throws MachineE {
		// The first IN reads 41, INCREMENT makes it 42, and OUT writes that with a newline; the
		// second IN meets "x" and throws ioE.
		Machine m = machine("41 x", new InIns(at(10)), new IncIns(at(10)), new OutIns(at(10)),
			new InIns(at(10)));
		m.step(new ExecIns(m));
		m.step(new ExecIns(m));
		m.step(new ExecIns(m));
		assertEquals("42\n", out.toString());
		try {
			m.step(new ExecIns(m));
			fail("IN took a word that is no number");
		} catch (ioE e) {
			assertEquals("Illegal input", e.getMessage());
		}
	}

	@Test
	public void machineErrors() throws MachineE {
		// Address 500 is outside memory, so the LOAD's fetch throws MemoryE. The failed step has
		// still moved the PC to 1, so the next step tries to fetch Data 3 as an instruction.
		Machine m = machine("", new LoadIns(at(500)), new Data(3));
		try {
			m.step(new ExecIns(m));
			fail("LOAD from outside memory");
		} catch (MemoryE e) {
			assertEquals("Address 500 is out of range", e.getMessage());
		}
		try {
			m.step(new ExecIns(m));
			fail("data fetched into the IR");
		} catch (MemoryE e) {
			assertEquals("Can only fetch instructions into the IR", e.getMessage());
		}
	}

	@Test
	public void testExecTracesAndDebugs() throws Exception {
		// The input gives the numbers that the runs of both programs read. DebugIns prints after
		// each instruction, so the IN at 0 already shows PC 1.
		String output = Drivers.run("1 2 3 5 9 5 9 5 9\n", "elveVia.operatingSystem.TestExec");
		assertTrue(output, output.contains("Trace run of program 1...\nIN 10\nINCREMENT 10\nOUT 10\n2\nHALT\n"
			+ "Run of program 1...\n3\nDebugging of program 1...\n"
			+ "IN 10\tPC = 1  ACC = 3  GT = false  EQ = false  LT = false\n"
			+ "INCREMENT 10\tPC = 2  ACC = 4  GT = false  EQ = false  LT = false\n4\n"));
		assertTrue(output, output.contains("COMPARE 10\nJUMPGT 7\nOUT 10\n9\nHALT\nRun of program 2...\n9\n"));
		assertTrue(output, output.contains("JUMPGT 7\tPC = 7  ACC = 5  GT = true  EQ = false  LT = false\n"));
	}
}
