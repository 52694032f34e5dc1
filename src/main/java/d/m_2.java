package d;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screens' base activity.
 */
public class m_2 extends AppCompatActivity {
}
