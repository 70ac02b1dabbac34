/*
 * Tests the machine by loading two hand-built programs and running each under three visitors: a
 * tracing executor, a plain executor and a debugger. All three share one machine, and each run is
 * preceded by a fresh load of the same program. Any MachineE from a load or a run ends the whole
 * test, with the error printed to standard error.
 */
package elveVia.operatingSystem;

import elveVia.architecture.Address;
import elveVia.architecture.CompIns;
import elveVia.architecture.HaltIns;
import elveVia.architecture.InIns;
import elveVia.architecture.IncIns;
import elveVia.architecture.Instruction;
import elveVia.architecture.JgtIns;
import elveVia.architecture.JumpIns;
import elveVia.architecture.LoadIns;
import elveVia.architecture.LoadableWord;
import elveVia.architecture.Machine;
import elveVia.architecture.MachineE;
import elveVia.architecture.MachineI;
import elveVia.architecture.OutIns;

import java.util.Vector;

// This program performs a test of the executable instructions

public class TestExec
{
  /**
   * Places the four instructions at addresses 0 to 3, so the data cell at address 10 lies past the
   * code.
   */
  private static void LoadProgramOne(MachineI machine) throws MachineE
  {
        Instruction[] prog = new Instruction[4];
        Address value = new Address(10);
        Vector prog2 = new Vector();
        int i;

        prog[0] = new InIns(value);
        prog[1] = new IncIns(value);
        prog[2] = new OutIns(value);
        prog[3] = new HaltIns();

        // LoadableWord(i, prog[i]) puts instruction i at address i.
        for(i=0;i<4;i++)     // Convert opcodes to loadable words
        {
            prog2.addElement(new LoadableWord(i,prog[i]));
        }
        machine.load(prog2.elements());
  }

  /**
   * Nine instructions fill addresses 0 to 8, just below the data cells 9 and 10.
   */
  private static void LoadProgramTwo(MachineI machine) throws MachineE
  {
        Instruction[] prog = new Instruction[9];
        Address value1 = new Address(9);
        Address value2 = new Address(10);
        Vector prog2 = new Vector();
        int i;

        prog[0] = new InIns(value1);
        prog[1] = new InIns(value2);
        prog[2] = new LoadIns(value1);
        prog[3] = new CompIns(value2);
        // Target 7 is prog[7], the output of value2 followed by Halt; only this branch reaches the
        // end.
        prog[4] = new JgtIns(new Address(7));
        prog[5] = new OutIns(value1);
        // Without the branch taken, the program outputs value1 and returns to address 0 to read
        // two new inputs.
        prog[6] = new JumpIns(new Address(0));
        prog[7] = new OutIns(value2);
        prog[8] = new HaltIns();

        for(i=0;i<9;i++)
        {
            prog2.addElement(new LoadableWord(i,prog[i]));
        }
        machine.load(prog2.elements());
  }

  public static void main(String args[])
  {
    try
    {
        // Each executor below is built around this same machine.
        MachineI machine = new Machine();
                            // Construct a machine

        ExecTraceIns traceRun = new ExecTraceIns(machine);
                            // Construct an instruction executor which prints
                            //   the instruction be executed

        ExecIns regRun = new ExecIns(machine);
                            // Construct a plain instruction executor

        DebugIns debug = new DebugIns(machine);
                            // Construct a debugging instruction executor

        LoadProgramOne(machine);      // Load the first program

        System.out.println("Trace run of program 1...");

        machine.run(traceRun);        // Execute the loaded program

        // The same program is loaded again before the next run.
        LoadProgramOne(machine);

        System.out.println("Run of program 1...");

        machine.run(regRun);

        LoadProgramOne(machine);

        System.out.println("Debugging of program 1...");

        machine.run(debug);

        // Replaces the first program with the second.
        LoadProgramTwo(machine);      // Load the second program

        System.out.println("Trace run of program 2...");

        machine.run(traceRun);        // Execute the loaded program

        LoadProgramTwo(machine);

        System.out.println("Run of program 2...");

        machine.run(regRun);

        LoadProgramTwo(machine);

        System.out.println("Debugging of program 2...");

        machine.run(debug);
    }
    catch(MachineE e)
    {
        // Any load or run failure stops all remaining runs.
        System.err.println(e);
    }
  }
}
