/*
 * Character list screen: onCreate attaches the creation listener to its button and fills the list.
 * lerRegistro is called there and again by that listener after a save, and it rebuilds the rows
 * from the database.
 */
package br.com.velvofen.torog;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class Personagens extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_personagens);
        Button criarpersonagem = findViewById(R.id.botaoCriarpersonagem);
        criarpersonagem.setOnClickListener(new OnClickListenerCriarpersonagem());

        lerRegistro();
    }

    public void lerRegistro() {

        LinearLayout layoutRegistro = findViewById(R.id.registros);
        // Clearing first keeps repeated calls from adding the same characters twice.
        layoutRegistro.removeAllViews();

        controledetabela database = new controledetabela(this);
        List<objetoPersonagem> personagem = database.read();

        if (personagem.size() > 0) {
            for (objetoPersonagem pers : personagem) {
                int id = pers.id;

                String nomepp = pers.nome;
                TextView textView = new TextView(this);
                textView.setPadding(0, 10, 0, 10);
                textView.setText(nomepp);
                // The row id is kept as a String tag, so id 3 becomes "3" and any reader of the
                // tag must parse it back.
                textView.setTag(Integer.toString(id));

                layoutRegistro.addView(textView);
                textView.setOnLongClickListener(new longclique());

            }
        } else {
            // An empty result shows one placeholder line instead of a blank area.
            TextView noRecordsTextView = new TextView(this);
            noRecordsTextView.setPadding(8, 8, 8, 8);
            noRecordsTextView.setText("Sem registros.");
            layoutRegistro.addView(noRecordsTextView);
        }

    }

}
