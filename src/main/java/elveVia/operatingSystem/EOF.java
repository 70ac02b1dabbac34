package elveVia.operatingSystem;

/**
 * EOF              Thrown when the end of a command stream or an
 *                  object file is reached
 */

public class EOF extends ShellE {}
