// Alias of androidx.appcompat.app.AppCompatActivity under the name the screens extend.
package i;

import androidx.appcompat.app.AppCompatActivity;

public class ViewerHost extends AppCompatActivity {
}
