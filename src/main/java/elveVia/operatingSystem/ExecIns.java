package elveVia.operatingSystem;

import elveVia.architecture.ALUI;
import elveVia.architecture.AddIns;
import elveVia.architecture.ClearIns;
import elveVia.architecture.CompIns;
import elveVia.architecture.Data;
import elveVia.architecture.DecIns;
import elveVia.architecture.HaltE;
import elveVia.architecture.HaltIns;
import elveVia.architecture.InIns;
import elveVia.architecture.IncIns;
import elveVia.architecture.InsVisitor;
import elveVia.architecture.Instruction;
import elveVia.architecture.InstructionOne;
import elveVia.architecture.JeqIns;
import elveVia.architecture.JgtIns;
import elveVia.architecture.JltIns;
import elveVia.architecture.JneqIns;
import elveVia.architecture.JumpIns;
import elveVia.architecture.LoadIns;
import elveVia.architecture.MachineE;
import elveVia.architecture.MachineI;
import elveVia.architecture.MemoryE;
import elveVia.architecture.MemoryI;
import elveVia.architecture.OutIns;
import elveVia.architecture.ProcessorI;
import elveVia.architecture.StoreIns;
import elveVia.architecture.SubIns;
import elveVia.architecture.Word;
import elveVia.architecture.ioUnitI;

// A class for executing instructions on a machine, through its
// processor, ALU, memory and IO unit.  Subclasses watch each
// instruction by overriding before and after.

public class ExecIns implements InsVisitor
{
    protected ProcessorI proc;           // Processor of the machine
    protected ALUI alu;                  // ALU of the processor
    private MemoryI mem;                 // Memory of the machine
    private ioUnitI io;                  // IO unit of the machine

    public ExecIns(MachineI machine)     //Constructor
    {
        proc = machine.getProc();
        alu = proc.getALU();
        mem = machine.getMem();
        io = machine.getIO();
    }

// before  Called before an instruction is executed; does nothing here
    protected void before(Instruction i) {}

// after   Called after an instruction is executed; does nothing here
    protected void after(Instruction i) {}

// operand  Returns the contents of the instruction's address
    private Word operand(InstructionOne i) throws MemoryE
    {
        return mem.fetch(i.getAddress());
    }

// update  Stores a result into the accumulator and the instruction's address
    private void update(InstructionOne i, Word result) throws MemoryE
    {
        proc.storeACC(result);
        mem.store(i.getAddress(), result);
    }

// jumpIf  Sets the PC to the instruction's address if condition holds
    private void jumpIf(boolean condition, InstructionOne i)
    {
        if(condition)
            proc.storePC(i.getAddress());
    }

    public void visitAddIns(AddIns i) throws MachineE
    {
        before(i);
        proc.storeACC(alu.add(proc.fetchACC(), operand(i)));
        after(i);
    }

    public void visitClearIns(ClearIns i) throws MachineE
    {
        before(i);
        mem.store(i.getAddress(), new Data(0));
        after(i);
    }

    public void visitCompIns(CompIns i) throws MachineE
    {
        before(i);
        alu.compare(operand(i), proc.fetchACC());
        after(i);
    }

    public void visitDecIns(DecIns i) throws MachineE
    {
        before(i);
        update(i, alu.dec(operand(i)));
        after(i);
    }

    public void visitHaltIns(HaltIns i) throws HaltE
    {
        before(i);
        after(i);
        throw new HaltE();
    }

    public void visitInIns(InIns i) throws MachineE
    {
        before(i);
        mem.store(i.getAddress(), io.readData());
        after(i);
    }

    public void visitIncIns(IncIns i) throws MachineE
    {
        before(i);
        update(i, alu.inc(operand(i)));
        after(i);
    }

    public void visitJeqIns(JeqIns i)
    {
        before(i);
        jumpIf(alu.fetchEQ(), i);
        after(i);
    }

    public void visitJgtIns(JgtIns i)
    {
        before(i);
        jumpIf(alu.fetchGT(), i);
        after(i);
    }

    public void visitJltIns(JltIns i)
    {
        before(i);
        jumpIf(alu.fetchLT(), i);
        after(i);
    }

    public void visitJneqIns(JneqIns i)
    {
        before(i);
        jumpIf(!alu.fetchEQ(), i);
        after(i);
    }

    public void visitJumpIns(JumpIns i)
    {
        before(i);
        jumpIf(true, i);
        after(i);
    }

    public void visitLoadIns(LoadIns i) throws MachineE
    {
        before(i);
        proc.storeACC(operand(i));
        after(i);
    }

    public void visitOutIns(OutIns i) throws MachineE
    {
        before(i);
        io.writeData(operand(i));
        after(i);
    }

    public void visitStoreIns(StoreIns i) throws MachineE
    {
        before(i);
        mem.store(i.getAddress(), proc.fetchACC());
        after(i);
    }

    public void visitSubIns(SubIns i) throws MachineE
    {
        before(i);
        proc.storeACC(alu.sub(proc.fetchACC(), operand(i)));
        after(i);
    }

}
