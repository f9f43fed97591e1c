/*
 * Drives the creatures screen under Robolectric and checks its list, its long-click attribute
 * dialog and its opponent button against the database. Each test builds the activity with setup(),
 * reads rows from the criaturas layout, and counts stored creatures through a separate
 * controledetabela, so screen and database are checked apart. Several tests expect exactly six
 * stored creatures at the start, which relies on Robolectric giving each test a new application
 * and storage that the seeding fills again. Characters for the opponent tests are written first
 * with PersonagensTest.salvar, before the activity is built.
 */
package br.com.velvofen.torog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The creatures screen, the creature dialog and the opponent generator. */
@RunWith(RobolectricTestRunner.class)
public class CriaturasTest {

    /**
     * Casts the i-th child of the list to TextView, so each row must be a TextView; index 0 is the
     * top row.
     */
    private static String linha(Criaturas tela, int i) {
        return ((TextView) ((LinearLayout) tela.findViewById(R.id.criaturas)).getChildAt(i)).getText().toString();
    }

    /**
     * Opens a new helper on the application context on each call, so it counts what the activity
     * wrote.
     */
    private static int criaturasNoBanco() {
        return new controledetabela(RuntimeEnvironment.getApplication()).lercriatura().size();
    }

    /** Clicks "Criar Oponente" and checks that one opponent is saved and shown on top. */
    private static void criaOponente(Criaturas tela, String esperado) {
        // Both the stored count and the shown row count must rise by exactly one, so the list is
        // rebuilt in full and the new opponent sits on top.
        int antes = criaturasNoBanco();
        tela.findViewById(R.id.botaoCriaroponente).performClick();
        assertEquals("Oponente criado.", ShadowToast.getTextOfLatestToast());
        assertEquals(antes + 1, criaturasNoBanco());
        assertEquals(antes + 1, ((LinearLayout) tela.findViewById(R.id.criaturas)).getChildCount());
        assertEquals(esperado, linha(tela, 0));
    }

    @Test
    public void listaAsSeisCriaturasSemeadasDaMaisNova() {
        Criaturas tela = Robolectric.buildActivity(Criaturas.class).setup().get();
        // The six seeded creatures are listed in this order: Carniçal on top and Aranha Gigante
        // last, at index 5.
        assertEquals(6, ((LinearLayout) tela.findViewById(R.id.criaturas)).getChildCount());
        assertEquals("Carniçal", linha(tela, 0));
        assertEquals("Aranha Gigante", linha(tela, 5));
        // A raised database version rebuilds every table and seeds them again.
        controledetabela banco = new controledetabela(tela);
        banco.onUpgrade(banco.getWritableDatabase(), 1, 2);
        // Closes this helper before criaturasNoBanco opens its own.
        banco.close();
        // Still six, not twelve: the rebuild drops the old rows before seeding again.
        assertEquals(6, criaturasNoBanco());
    }

    @Test
    public void mostraOsVinteAtributos() {
        Criaturas tela = Robolectric.buildActivity(Criaturas.class).setup().get();
        ((LinearLayout) tela.findViewById(R.id.criaturas)).getChildAt(1).performLongClick();
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Dragão Filhote", shadowOf(dialogo).getTitle().toString());
        ListAdapter atributos = dialogo.getListView().getAdapter();
        // Index 1 is the second row. Its dialog shows twenty lines as "label: value", with the
        // type first and hit points at index 4.
        assertEquals(20, atributos.getCount());
        assertEquals("Tipo Criatura: Monstro", atributos.getItem(0).toString());
        assertEquals("Pontos de Vida: 63", atributos.getItem(4).toString());
    }

    @Test
    public void semPersonagensNaoCriaOponente() {
        Criaturas tela = Robolectric.buildActivity(Criaturas.class).setup().get();
        tela.findViewById(R.id.botaoCriaroponente).performClick();
        assertEquals("Não existe personagens.", ShadowToast.getTextOfLatestToast());
        // Without characters, the click only shows the toast and stores nothing.
        assertEquals(6, criaturasNoBanco());
    }

    @Test
    public void cadaCliqueCriaUmOponenteAlternandoOsTipos() {
        PersonagensTest.salvar("Thorin", "16", "10", "14", "10", "12", "8", "1", "anao");
        PersonagensTest.salvar("Lia", "10", "17", "10", "14", "12", "10", "1", "elfo");
        Criaturas tela = Robolectric.buildActivity(Criaturas.class).setup().get();
        // Dwarf and elf bonuses give types 2 and 6 the highest score, so the clicks alternate
        // between them. Each click recombines with random types, all six found by name.
        for (int i = 0; i < 6; i++) {
            // Even clicks expect Gárgula and odd ones Carniçal, and the count grows from six to
            // twelve.
            criaOponente(tela, i % 2 == 0 ? "Gárgula" : "Carniçal");
        }
    }

    @Test
    public void grupoSoDeHumanosTambemCriaOponente() {
        PersonagensTest.salvar("Ana", "12", "12", "12", "12", "12", "12", "2", "humano");
        // A lone human of level 2 still yields an opponent, the same one as the first click with
        // the dwarf and elf group.
        criaOponente(Robolectric.buildActivity(Criaturas.class).setup().get(), "Gárgula");
    }
}
