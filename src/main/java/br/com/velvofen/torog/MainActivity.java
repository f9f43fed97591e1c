/*
 * Start screen whose two button handlers each open another activity: Personagens for characters
 * and Criaturas for creatures.
 */
package br.com.velvofen.torog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

    }

    public void pagpersonagens(View view){
        Intent intent = new Intent(this, Personagens.class);
        // A failed start, such as an activity missing from the manifest, is only printed, and the
        // user stays on this screen.
        try {
            startActivity(intent);
        }
        catch (Exception e){ e.printStackTrace();}

    }

    public void pagoponentes(View view){
        Intent intent = new Intent(this, Criaturas.class);
        try{
            startActivity(intent);
        }
        catch (Exception e){ e.printStackTrace();}
    }
}
