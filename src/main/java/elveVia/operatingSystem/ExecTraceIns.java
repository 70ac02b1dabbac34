package elveVia.operatingSystem;

import elveVia.architecture.Instruction;
import elveVia.architecture.MachineI;

// A class for executing instructions which prints each instruction,
// as PrintIns does, before it is executed

public class ExecTraceIns extends ExecIns
{
    public ExecTraceIns(MachineI machine)     //Constructor
    {
        super(machine);
    }

    protected void before(Instruction i)
    {
        System.out.println(i.toString());
    }
}
