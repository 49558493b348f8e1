// Stands in for androidx.appcompat.app.AppCompatActivity under its shrunk name.
package base;

import androidx.appcompat.app.AppCompatActivity;

public class ViewerHost extends AppCompatActivity {
}
