// Stands in for a headers builder (unidentified): v holds the names and values in turn.
package Q1;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final List<String> v = new ArrayList<>();
}
