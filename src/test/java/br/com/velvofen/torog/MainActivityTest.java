/*
 * Starts MainActivity from the package's launcher intent, then checks its two buttons and where
 * each one leads. The @Before method finds the layout root under the content frame and keeps it in
 * tela. The tests reach the buttons by child index, 0 for Personagens and 1 for Oponentes, so
 * reordering the layout breaks them.
 */
package br.com.velvofen.torog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen and its two buttons. The first test is also the README's start command: it
 * opens the app as Android does.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;
    private ViewGroup tela;

    @Before
    public void abre() {
        // Resolves the intent from the manifest's launcher entry, and the first test checks that
        // it names MainActivity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("br.com.velvofen.torog");
        main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // The content frame holds the inflated layout as its only child, whose children are the
        // buttons.
        tela = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void abreNaTelaPrincipalComDoisBotoes() {
        assertEquals(MainActivity.class.getName(), main.getIntent().getComponent().getClassName());
        assertEquals(2, tela.getChildCount());
        assertEquals("Personagens", ((Button) tela.getChildAt(0)).getText().toString());
        assertEquals("Oponentes", ((Button) tela.getChildAt(1)).getText().toString());
    }

    @Test
    public void botaoPersonagensAbrePersonagens() {
        tela.getChildAt(0).performClick();
        // getNextStartedActivity returns the intent passed to startActivity; the target screen
        // itself is not run.
        assertEquals(Personagens.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void botaoOponentesAbreCriaturas() {
        tela.getChildAt(1).performClick();
        assertEquals(Criaturas.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
