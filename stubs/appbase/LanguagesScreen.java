// Alias of androidx.appcompat.app.AppCompatActivity under the name the help screen extends.
package appbase;

import androidx.appcompat.app.AppCompatActivity;

public class LanguagesScreen extends AppCompatActivity {
}
