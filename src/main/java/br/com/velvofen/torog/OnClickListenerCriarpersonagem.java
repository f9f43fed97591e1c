/*
 * Opens a dialog holding the character form when its view is clicked. On Salvar it copies the nine
 * field texts into an objetoPersonagem, saves it through controledetabela.criar and shows a toast
 * for the result. It then calls lerRegistro on the Personagens activity so the list is rebuilt
 * after the save, which is why saving comes first. Fields are not checked, so an empty box is
 * passed on as an empty string.
 */
package br.com.velvofen.torog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class OnClickListenerCriarpersonagem implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // The clicked view's own context is the activity (the root view's is the window's), and it
        // is reused for the dialog, the database helper and the later cast to Personagens.
        final Context context = view.getContext();
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With no parent given, the form is built detached and its root's layout parameters are
        // dropped; setView then makes the dialog its parent.
        final View formulario = li.inflate(R.layout.input_personagem, null, false);

        // Lookups go through the form rather than the activity, because these fields exist only in
        // the inflated form.
        final EditText editarnome = formulario.findViewById(R.id.editarnomepersonagem);
        final EditText editarforca = formulario.findViewById(R.id.editarforca);
        final EditText editardestreza = formulario.findViewById(R.id.editardestreza);
        final EditText editarconstituicao = formulario.findViewById(R.id.editarconstituicao);
        final EditText editarinteligencia = formulario.findViewById(R.id.editarinteligencia);
        final EditText editarsabedoria = formulario.findViewById(R.id.editarsabedoria);
        final EditText editarcarisma = formulario.findViewById(R.id.editarcarisma);
        final EditText editarnivel = formulario.findViewById(R.id.editarnivel);
        final EditText editarraca = formulario.findViewById(R.id.editarraca);


        // Only a positive button is set, so back or a touch outside closes the dialog without
        // saving.
        final AlertDialog.Builder alert = new AlertDialog
                .Builder(context)
                .setView(formulario)
                .setTitle("Criar Personagem")
                .setPositiveButton("Salvar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {


                        // Texts are read when Salvar is pressed, not when the dialog is built, so
                        // they hold what the user typed.
                        String nome = editarnome.getText().toString();
                        String forca = editarforca.getText().toString();
                        String destreza = editardestreza.getText().toString();
                        String constituicao = editarconstituicao.getText().toString();
                        String inteligencia = editarinteligencia.getText().toString();
                        String sabedoria = editarsabedoria.getText().toString();
                        String carisma = editarcarisma.getText().toString();
                        String nivel = editarnivel.getText().toString();
                        String raca = editarraca.getText().toString();


                        objetoPersonagem personagem = new objetoPersonagem();
                        personagem.nome = nome;
                        personagem.destreza = destreza;
                        personagem.constituicao = constituicao;
                        personagem.forca = forca;
                        personagem.inteligencia = inteligencia;
                        personagem.sabedoria = sabedoria;
                        personagem.carisma = carisma;
                        personagem.nivel = nivel;
                        personagem.raca = raca;


                        // A fresh helper is built on each save from the same context.
                        controledetabela database = new controledetabela(context);
                        if (database.criar(personagem)) {
                            Toast.makeText(context, "Personagem criado.", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "Não foi possivel criar personagem.", Toast.LENGTH_SHORT).show();
                        }

                        contadorPersonagem();
                        // The cast throws ClassCastException if this listener is used on a view
                        // whose context is not a Personagens activity.
                        Personagens activity = (Personagens) context;
                        activity.lerRegistro();

                        dialog.cancel();
                    }

                    private void contadorPersonagem() {
                    }
                });

        alert.show();
    }
}
