/*
 * Shows the stored creatures and lets the user create a new opponent. onCreate sets the layout,
 * attaches ClickonListenerCriaroponente to the create button and fills the list once. The listener
 * calls lerCriaturas again after saving, so the list is rebuilt from the database after each
 * creation.
 */
package br.com.velvofen.torog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class Criaturas extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        try{
            setContentView(R.layout.layout_criatura);
        }catch(Exception e){
            e.printStackTrace();
        }
        // referencia o botao de criar oponente
        Button button = findViewById(R.id.botaoCriaroponente);
        button.setOnClickListener(new ClickonListenerCriaroponente());
        lerCriaturas();
    }

    //le as criaturas do banco de dados e lista na tela
    public void lerCriaturas(){
        LinearLayout container = this.findViewById(R.id.criaturas);
        // Clearing first lets repeated calls rebuild the list instead of appending duplicates.
        container.removeAllViews();

        List<objetoCriatura> criatura1 = new controledetabela(this).lercriatura();

        if(criatura1.size() > 0){
            for(objetoCriatura b : criatura1){
                int idCriatura = b.id;
                String nomeCriatura = b.nomecriatura;

                TextView tv1 = new TextView(this);
                tv1.setPadding(0,10,0,10);
                tv1.setText(nomeCriatura);
                // The tag carries the creature id as a String, for the long-click handler to read.
                tv1.setTag(Integer.toString(idCriatura));
                container.addView(tv1);
                tv1.setOnLongClickListener(new longcliquecriatura());
            }
        }else{
            TextView tv1 = new TextView(this);
            tv1.setPadding(8, 8, 8, 8);
            tv1.setText("Sem registros.");
            container.addView(tv1);
        }
    }


}
