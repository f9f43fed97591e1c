/*
 * Shows a creature's stats when its view is long-pressed. It reads the creature id from the view's
 * tag and loads that creature through controledetabela. It turns each stat field into a labelled
 * line and lists those lines in an alert dialog titled with the creature's name.
 */
package br.com.velvofen.torog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

class longcliquecriatura implements View.OnLongClickListener {
    Context context;
    String id;
    @Override
    public boolean onLongClick(View v) {
        context = v.getContext();
        // The tag must be non-null and hold decimal digits, or toString or parseInt below throws.
        id = v.getTag().toString();
        controledetabela controller = new controledetabela(context);
        objetoCriatura object = controller.lercriaturaescolhidaid(Integer.parseInt(id));
        CharSequence[] atributos = new CharSequence[]{"Tipo Criatura: " + object.tipocriatura,"Iniciativa: "+ object.iniciativa,"Sentidos: "+object.sentidos,"CA: "+object.classearmadura,"Pontos de Vida: " +object.pontovida,"Fortitude: "+object.fortitude,"Reflexo: "+object.reflexo,"Vontade: "+object.vontade,"Deslocamento: "+ object.deslocamento,"Ataque corpo a corpo: "+object.ataquecorpoacorpo,"Ataque a distância: "+object.ataquedistancia,"Força: " +object.forca,"Destreza: " +object.destreza,"Constituição: " +object.constituicao,"Inteligência: "+object.inteligencia,"Sabedoria: "+ object.sabedoria,"Carisma: " +object.carisma,"Perícias: "+object.pericias,"Nível: "+object.nivel,"Observações: "+object.observacoes};
        // The item listener is empty, so tapping a line just closes the dialog.
        new AlertDialog.Builder(context).setTitle(object.nomecriatura).setItems(atributos, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
        // Returning false marks the long click as not consumed.
        return false;
    }
}
