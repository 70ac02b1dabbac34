package elveVia.architecture;

/**
 * Thrown by the HaltIns accept method.
 */
public class HaltE extends MachineE {}
