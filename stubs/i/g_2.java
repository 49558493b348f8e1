// Stands in for androidx.appcompat.app.AppCompatActivity under its shrunk name i.g_2.
package i;

public class g_2 extends androidx.appcompat.app.AppCompatActivity {
}
