/*
 * Makes a few library calls from main and prints what they return. It shows customized constraint
 * messages from a resource bundle, a 24-hour time converted to 12-hour form, and two quoted report
 * columns written to standard output.
 */
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ResourceBundle;

import org.dalmevik.cs.common.ReportColumn;
import org.dalmevik.cs.rscommon.RSUtils;
import org.dalmevik.cs.rscommon.Time;
import org.dalmevik.cs.rscommon.TimeDTO;

/**
 * Calls the two libraries as a caller would and prints what they return.
 */
public class LibraryExample
{
    public static void main(String[] args) throws Exception
    {
        // The bundle is installed first so the messages below are looked up in it; the first fills
        // its placeholder from the argument array.
        RSUtils.setCustomResourceBundle(ResourceBundle.getBundle(RSUtils.CUSTOM_MESSAGES_CLASS));
        System.out.println(RSUtils.getCustomizedMessage(RSUtils.UNIQUE_INSTITUTION_NAME, new Object[] {"Main Lab"}));
        System.out.println(RSUtils.getCustomizedMessage("UnknownConstraint", new Object[0]));

        TimeDTO timeDTO = new Time().convertTimeTo12Hour(new SimpleDateFormat("HH:mm").parse("16:35"));
        // The result carries the converted time and a separate time-of-day marker, so 16:35 prints
        // as 4:35 followed by that marker.
        System.out.println("16:35 is " + new SimpleDateFormat("h:mm").format(timeDTO.getDate()) + " " + timeDTO.getTimeOfDay());

        OutputStreamWriter out = new OutputStreamWriter(System.out);
        new ReportColumn(out, "", 1, "Smith").print();
        new ReportColumn(out, ",", 2, "the \"B6\" line").print();
        // The writer buffers its output, so the columns only reach standard output at this flush.
        out.append("\n").flush();
    }
}
