package elveVia.operatingSystem;

/*
   A list of the character positions where lines of a file begin,
   the most recent line first.  Used by ObjectFileError.
*/

public class LineList
{
    public int      head;           // Position of the line's boundary
    public LineList tail;           // Positions of the lines before it

    public LineList(int head, LineList tail)
    {
       this.head = head;
       this.tail = tail;
    }
}
