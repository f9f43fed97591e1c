/*
 * Handles long presses on character views. The pressed view's tag carries the character id, and a
 * dialog then offers to edit or delete that character. Delete calls controledetabela.deletar. Edit
 * loads the row with lerregistrounico into a form inflated from input_personagem and saves it with
 * atualizar. After either action the view's context is cast to Personagens and lerRegistro is
 * called, so this listener only works on views whose context is that activity.
 */
package br.com.velvofen.torog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class longclique implements View.OnLongClickListener {

    /**
     * The context and id fields are set on each long press and read later by the dialog callbacks
     * and by editarregistro, so editarregistro depends on onLongClick having run first.
     */
    Context context;
    String id;

    @Override
    public boolean onLongClick(View view) {

        context = view.getContext();
        // The view must carry a non-null tag whose text parses as an int, otherwise
        // getTag().toString() or the later parseInt throws.
        id = view.getTag().toString();
        final CharSequence[] seq = { "Editar", "Deletar" };

        AlertDialog.Builder alt = new AlertDialog.Builder(context).setTitle("Personagem").setItems(seq, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The value of which is the index into seq: 0 is the first item ("Editar") and 1
                // is the second ("Deletar").
                if (which == 0) {
                    int personagemid = Integer.parseInt(id);
                    editarregistro(personagemid);
                }else if (which == 1) {
                    controledetabela db = new controledetabela(context);
                    if (db.deletar(Integer.parseInt(id))) {
                        Toast.makeText(context, "Personagem deletado.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "Não foi possivel deletar personagem.", Toast.LENGTH_SHORT).show();
                    }
                    ((Personagens)context).lerRegistro();
                }
                dialog.dismiss();
            }
        });
        alt.show();

        // Returning false reports the long click as not consumed by this listener.
        return false;
    }

    /**
     * The personagemid must exist in personagens. lerregistrounico returns null for an unknown id,
     * and the setText calls below would then throw NullPointerException.
     */
    public void editarregistro(final int personagemid) {

        final controledetabela tabelacontrole = new controledetabela(context);
        objetoPersonagem record_to_edit = tabelacontrole.lerregistrounico(personagemid);
        final View form_element_editar = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.input_personagem, null, false);
        final EditText nomep = form_element_editar.findViewById(R.id.editarnomepersonagem);
        final EditText forcap = form_element_editar.findViewById(R.id.editarforca);
        final EditText destrezap = form_element_editar.findViewById(R.id.editardestreza);
        final EditText constituicaop = form_element_editar.findViewById(R.id.editarconstituicao);
        final EditText inteligenciap = form_element_editar.findViewById(R.id.editarinteligencia);
        final EditText sabedoriap = form_element_editar.findViewById(R.id.editarsabedoria);
        final EditText carismap = form_element_editar.findViewById(R.id.editarcarisma);
        final EditText nivelp = form_element_editar.findViewById(R.id.editarnivel);
        final EditText racap = form_element_editar.findViewById(R.id.editarraca);
        nomep.setText(record_to_edit.nome);
        forcap.setText(record_to_edit.forca);
        destrezap.setText(record_to_edit.destreza);
        constituicaop.setText(record_to_edit.constituicao);
        inteligenciap.setText(record_to_edit.inteligencia);
        sabedoriap.setText(record_to_edit.sabedoria);
        carismap.setText(record_to_edit.carisma);
        nivelp.setText(record_to_edit.nivel);
        racap.setText(record_to_edit.raca);

        // Each form field starts with the stored value, and Salvar writes all nine fields back. A
        // field the user clears is therefore saved as an empty string rather than left unchanged.
        new AlertDialog.Builder(context).setView(form_element_editar).setTitle("Editar Personagem").setPositiveButton("Salvar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // values to edit
                objetoPersonagem record_to_edit = new objetoPersonagem();
                // The saved object is built fresh from the form, and only the captured
                // personagemid ties it to the original row, so the update targets the same id that
                // was loaded.
                record_to_edit.id = personagemid;
                record_to_edit.nome = nomep.getText().toString();
                record_to_edit.forca = forcap.getText().toString();
                record_to_edit.destreza = destrezap.getText().toString();
                record_to_edit.constituicao = constituicaop.getText().toString();
                record_to_edit.inteligencia = inteligenciap.getText().toString();
                record_to_edit.sabedoria = sabedoriap.getText().toString();
                record_to_edit.carisma = carismap.getText().toString();
                record_to_edit.nivel = nivelp.getText().toString();
                record_to_edit.raca = racap.getText().toString();

                if (tabelacontrole.atualizar(record_to_edit)) {
                    Toast.makeText(context, "Personagem atualizado.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Não foi possive atualizar personagem.", Toast.LENGTH_SHORT).show();
                }
                ((Personagens)context).lerRegistro();
                dialog.cancel();
            }
        }).show();
    }
}
