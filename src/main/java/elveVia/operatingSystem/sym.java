/*
 * CUP terminal codes: nineteen constants holding 0 to 18, each value used once.
 */
package elveVia.operatingSystem;

/** CUP generated class containing symbol constants. */
public class sym {
  /* terminals */
  static final int JUMPGT = 13;
  /**
   * EOF and error take 0 and 1, the codes CUP reserves for end of input and error recovery.
   */
  static final int EOF = 0;
  static final int STORE = 5;
  static final int INCREMENT = 8;
  static final int HALT = 3;
  static final int OUT = 18;
  static final int JUMPLT = 15;
  static final int NUMBER = 2;
  static final int error = 1;
  static final int ADD = 7;
  static final int COMPARE = 11;
  static final int JUMPNEQ = 16;
  static final int IN = 17;
  static final int LOAD = 4;
  static final int DECREMENT = 10;
  static final int CLEAR = 6;
  static final int JUMP = 12;
  static final int SUBTRACT = 9;
  static final int JUMPEQ = 14;
}
