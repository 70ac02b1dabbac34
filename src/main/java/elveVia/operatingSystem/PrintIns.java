/*
 * An instruction visitor that prints each visited instruction's toString on its own line of
 * standard output, without executing it. Halt is the one case that does more: after printing it
 * throws HaltE, so a caller walking a program stops at the halt instruction.
 */
package elveVia.operatingSystem;

import elveVia.architecture.AddIns;
import elveVia.architecture.ClearIns;
import elveVia.architecture.CompIns;
import elveVia.architecture.DecIns;
import elveVia.architecture.HaltE;
import elveVia.architecture.HaltIns;
import elveVia.architecture.InIns;
import elveVia.architecture.IncIns;
import elveVia.architecture.InsVisitor;
import elveVia.architecture.JeqIns;
import elveVia.architecture.JgtIns;
import elveVia.architecture.JltIns;
import elveVia.architecture.JneqIns;
import elveVia.architecture.JumpIns;
import elveVia.architecture.LoadIns;
import elveVia.architecture.OutIns;
import elveVia.architecture.StoreIns;
import elveVia.architecture.SubIns;

// A class for printing instructions

public class PrintIns implements InsVisitor
{
    /**
     * Keeps no state, so one instance can print any number of programs.
     */
    public PrintIns() {}                 //Constructor

    /**
     * Every visit method except visitHaltIns prints and returns normally, letting the walk go on
     * to the next instruction.
     */
    public void visitAddIns(AddIns i)
    {
        System.out.println(i.toString());
    }

    public void visitClearIns(ClearIns i)
    {
        System.out.println(i.toString());
    }

    public void visitCompIns(CompIns i)
    {
        System.out.println(i.toString());
    }

    public void visitDecIns(DecIns i)
    {
        System.out.println(i.toString());
    }

    /**
     * The only visit method that declares an exception.
     */
    public void visitHaltIns(HaltIns i) throws HaltE
    {
        System.out.println(i.toString());
        // Thrown after the print, so the halt line still appears before the walk stops.
        throw new HaltE();
    }

    public void visitInIns(InIns i)
    {
        System.out.println(i.toString());
    }

    public void visitIncIns(IncIns i)
    {
        System.out.println(i.toString());
    }

    public void visitJeqIns(JeqIns i)
    {
        System.out.println(i.toString());
    }

    public void visitJgtIns(JgtIns i)
    {
        System.out.println(i.toString());
    }

    public void visitJltIns(JltIns i)
    {
        System.out.println(i.toString());
    }

    public void visitJneqIns(JneqIns i)
    {
        System.out.println(i.toString());
    }

    public void visitJumpIns(JumpIns i)
    {
        System.out.println(i.toString());
    }

    public void visitLoadIns(LoadIns i)
    {
        System.out.println(i.toString());
    }

    public void visitOutIns(OutIns i)
    {
        System.out.println(i.toString());
    }

    public void visitStoreIns(StoreIns i)
    {
        System.out.println(i.toString());
    }

    public void visitSubIns(SubIns i)
    {
        System.out.println(i.toString());
    }

}
