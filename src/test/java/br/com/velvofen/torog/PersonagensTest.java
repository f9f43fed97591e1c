/*
 * Drives the characters screen under Robolectric: its list of names, the create and edit dialog,
 * and the long-click menu that edits or deletes. Rows are seeded straight into the database
 * through controledetabela.criar, and results are checked both on screen and through read().
 * Dialog actions post work to the main looper, so each click is followed by idling it before any
 * assert. CriaturasTest also uses salvar, whose nine values follow the order of CAMPOS.
 */
package br.com.velvofen.torog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The characters screen, its list, its create dialog and its long-click menu. */
@RunWith(RobolectricTestRunner.class)
public class PersonagensTest {

    /**
     * Input ids in the same order as the values of salvar and of the test arrays, so index i pairs
     * each field with its value.
     */
    static final int[] CAMPOS = {R.id.editarnomepersonagem, R.id.editarforca, R.id.editardestreza, R.id.editarconstituicao,
            R.id.editarinteligencia, R.id.editarsabedoria, R.id.editarcarisma, R.id.editarnivel, R.id.editarraca};

    /** Saves a character as the create dialog does: name, six abilities, level, race. */
    static void salvar(String... valores) {
        objetoPersonagem p = new objetoPersonagem();
        // valores needs at least nine entries, and every field takes the string as given, an empty
        // one included.
        p.nome = valores[0]; p.forca = valores[1]; p.destreza = valores[2]; p.constituicao = valores[3];
        p.inteligencia = valores[4]; p.sabedoria = valores[5]; p.carisma = valores[6]; p.nivel = valores[7]; p.raca = valores[8];
        // Writes straight to the database, skipping the dialog, so the tests build the screen
        // after this call for its list to include the row.
        new controledetabela(RuntimeEnvironment.getApplication()).criar(p);
    }

    /**
     * read() lists the newest row first, so get(0) is the last one saved.
     */
    static List<objetoPersonagem> banco() {
        return new controledetabela(RuntimeEnvironment.getApplication()).read();
    }

    private static String linha(Personagens tela, int i) {
        return ((TextView) ((LinearLayout) tela.findViewById(R.id.registros)).getChildAt(i)).getText().toString();
    }

    private static void salvarDialogo(AlertDialog dialogo) {
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted, such as the toast and the list
        // refresh, before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-clicks the first row and picks an item of the menu: 0 is "Editar", 1 is "Deletar". */
    private static void menu(Personagens tela, int item) {
        ((LinearLayout) tela.findViewById(R.id.registros)).getChildAt(0).performLongClick();
        // The latest dialog is the long-click menu just shown.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listaNomesDoMaisNovoAoMaisAntigoOuSemRegistros() {
        // With an empty database, the list holds one placeholder row.
        assertEquals("Sem registros.", linha(Robolectric.buildActivity(Personagens.class).setup().get(), 0));
        salvar("Thorin", "16", "10", "14", "10", "12", "8", "1", "anao");
        salvar("Lia", "10", "17", "10", "14", "12", "10", "1", "elfo");
        // A new screen is built because the first one read the list before the inserts.
        Personagens tela = Robolectric.buildActivity(Personagens.class).setup().get();
        assertEquals("Lia", linha(tela, 0));
        assertEquals("Thorin", linha(tela, 1));
    }

    @Test
    public void criaPersonagemPeloDialogoMesmoComCampoVazio() {
        Personagens tela = Robolectric.buildActivity(Personagens.class).setup().get();
        // The second entry leaves strength empty, and the checks below expect the empty string to
        // be saved as is.
        String[][] entradas = {{"Thorin", "16", "10", "14", "10", "12", "8", "1", "anao"}, {"Lia", "", "17", "10", "14", "12", "10", "1", "elfo"}};
        for (String[] valores : entradas) {
            tela.findViewById(R.id.botaoCriarpersonagem).performClick();
            AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Criar Personagem", shadowOf(dialogo).getTitle().toString());
            for (int i = 0; i < CAMPOS.length; i++) {
                ((EditText) dialogo.findViewById(CAMPOS[i])).setText(valores[i]);
            }
            salvarDialogo(dialogo);
            assertEquals("Personagem criado.", ShadowToast.getTextOfLatestToast());
            // The new character appears on top, both on screen and in read().
            assertEquals(valores[0], linha(tela, 0));
            objetoPersonagem salvo = banco().get(0);
            assertEquals(valores[0], salvo.nome);
            assertEquals(valores[1], salvo.forca);
            assertEquals(valores[8], salvo.raca);
        }
        assertEquals(2, banco().size());
    }

    @Test
    public void editaComFormularioPreenchido() {
        salvar("Thorin", "16", "10", "14", "10", "12", "8", "1", "anao");
        Personagens tela = Robolectric.buildActivity(Personagens.class).setup().get();
        menu(tela, 0);
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Editar Personagem", shadowOf(dialogo).getTitle().toString());
        String[] guardados = {"Thorin", "16", "10", "14", "10", "12", "8", "1", "anao"};
        for (int i = 0; i < CAMPOS.length; i++) {
            // The edit dialog opens with every field filled from the stored row.
            assertEquals(guardados[i], ((EditText) dialogo.findViewById(CAMPOS[i])).getText().toString());
        }
        ((EditText) dialogo.findViewById(R.id.editarnomepersonagem)).setText("Thorin II");
        ((EditText) dialogo.findViewById(R.id.editarnivel)).setText("2");
        salvarDialogo(dialogo);
        assertEquals("Personagem atualizado.", ShadowToast.getTextOfLatestToast());
        assertEquals("Thorin II", linha(tela, 0));
        // Saving an edit updates the row in place instead of adding another.
        assertEquals(1, banco().size());
        assertEquals("2", banco().get(0).nivel);
    }

    @Test
    public void deletaPeloMenu() {
        salvar("Thorin", "16", "10", "14", "10", "12", "8", "1", "anao");
        Personagens tela = Robolectric.buildActivity(Personagens.class).setup().get();
        menu(tela, 1);
        assertEquals("Personagem deletado.", ShadowToast.getTextOfLatestToast());
        // After the only row is deleted, the placeholder returns.
        assertEquals("Sem registros.", linha(tela, 0));
        assertEquals(0, banco().size());
    }
}
