package elveVia.operatingSystem;

import java.io.IOException;

import java_cup.runtime.Symbol;

/**
 * A scanner that hands the tokens of its input to a parser,
 * one at a time, numbered as in sym.
 **/

public interface Lexer {

    /**
     * Returns the next token of the input; sym.EOF at its end.
     **/
    public Symbol nextToken() throws IOException;
}
