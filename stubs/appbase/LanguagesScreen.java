// Alias of androidx.appcompat.app.AppCompatActivity under the name the screens extend.
package appbase;

import androidx.appcompat.app.AppCompatActivity;

public class LanguagesScreen extends AppCompatActivity {
}
