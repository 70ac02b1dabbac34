package elveVia.operatingSystem;

import elveVia.architecture.Instruction;
import elveVia.architecture.MachineI;

// A class for debugging: executes each instruction, then prints it
// with the PC, the accumulator and the flags of the ALU

public class DebugIns extends ExecIns
{
    public DebugIns(MachineI machine)         //Constructor
    {
        super(machine);
    }

    protected void after(Instruction i)
    {
        System.out.println(i + "\tPC = " + proc.fetchPC() +
                           "  ACC = " + proc.fetchACC() +
                           "  GT = " + alu.fetchGT() +
                           "  EQ = " + alu.fetchEQ() +
                           "  LT = " + alu.fetchLT());
    }
}
