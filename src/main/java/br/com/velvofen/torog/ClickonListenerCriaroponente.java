/*
 * Builds a new opponent creature from the stored player characters when the create button is
 * clicked. The races present in the party give scores to six creature types. The top type picks a
 * base creature, or the runner-up does when the top type matches the last stored choice. That
 * creature then goes through random recombination with other stored creatures and random mutation.
 * Its final stats are compared with the party's average stats to get a ratio, and flow adjusts the
 * creature when that ratio is out of range. The result is saved and the Criaturas list is
 * reloaded; any parse or lookup failure ends in the error toast.
 */
package br.com.velvofen.torog;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.Toast;

import java.util.List;
import java.util.Random;

/**
 * Holds no fields, so every click reads all its data fresh through new controledetabela instances.
 */
class ClickonListenerCriaroponente implements View.OnClickListener{

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onClick(View v) {
        try {
            // The clicked view's own context is the hosting activity, which is later cast to
            // Criaturas, so this listener must only be attached to views inside Criaturas.
            final Context ctx = v.getContext();

            // Each character's stat and level strings go through Integer.parseInt below, so a
            // non-numeric value throws NumberFormatException and ends in the catch.
            List<objetoPersonagem> personagens = new controledetabela(ctx).read();

            // Each race has seven slots: indices 0 to 5 feed the six type scores below, and index
            // 6 is added to every score of that race. Races absent from the party stay all zero
            // and are also skipped by their flags.
            double[] anao = {0,0,0,0,0,0,0}, humano = {0,0,0,0,0,0,0}, qareen = {0,0,0,0,0,0,0}, minotauro = {0,0,0,0,0,0,0}, lefou = {0,0,0,0,0,0,0},
                    halfling = {0,0,0,0,0,0,0}, elfo = {0,0,0,0,0,0,0}, goblin = {0,0,0,0,0,0,0};

            // An empty list only shows the no-characters toast. A non-empty list guarantees
            // quantpj is at least 1, so the averaging division below cannot divide by zero.
            if(personagens.size() > 0) {
                int forcapj = 0, destrezapj = 0, constituicaopj = 0, inteligenciapj = 0, sabedoriapj = 0, carismapj = 0, nivelpj = 0, quantpj = 0;
                // One flag per race: a race counts once however many characters have it, because
                // its array is set to constants, never added to.
                boolean auxanao = false, auxelfo = false, auxgoblin = false, auxhalfling = false, auxhumano = false, auxlefou = false, auxminotauro = false, auxqareen = false;
                for (objetoPersonagem pj : personagens) {
                    forcapj = forcapj + Integer.parseInt(pj.forca);
                    destrezapj = destrezapj + Integer.parseInt(pj.destreza);
                    constituicaopj = constituicaopj + Integer.parseInt(pj.constituicao);
                    inteligenciapj = inteligenciapj + Integer.parseInt(pj.inteligencia);
                    sabedoriapj = sabedoriapj + Integer.parseInt(pj.sabedoria);
                    carismapj = carismapj + Integer.parseInt(pj.carisma);
                    nivelpj = nivelpj + Integer.parseInt(pj.nivel);
                    quantpj++;

                    // Race matching is exact and case-sensitive. An unknown race still adds to the
                    // stat sums but sets no flag, and a null raca throws here.
                    if (pj.raca.equals("anao")) {
                        anao[0] = 0;
                        anao[1] = -2;
                        anao[2] = 4;
                        anao[3] = 0;
                        anao[4] = 2;
                        anao[5] = 0;
                        anao[6] = 2;
                        auxanao = true;
                    }
                    if (pj.raca.equals("elfo")) {
                        elfo[0] = 0;
                        elfo[1] = 4;
                        elfo[2] = -2;
                        elfo[3] = 2;
                        elfo[4] = 0;
                        elfo[5] = 0;
                        elfo[6] = 1;
                        auxelfo = true;
                    }
                    if (pj.raca.equals("goblin")) {
                        goblin[0] = 0;
                        goblin[1] = 4;
                        goblin[2] = 2;
                        goblin[3] = 0;
                        goblin[4] = 0;
                        goblin[5] = -2;
                        goblin[6] = 0;
                        auxgoblin = true;
                    }
                    if (pj.raca.equals("halfling")) {
                        halfling[0] = -2;
                        halfling[1] = 4;
                        halfling[2] = 0;
                        halfling[3] = 0;
                        halfling[4] = 0;
                        halfling[5] = 2;
                        halfling[6] = 8;
                        auxhalfling = true;
                    }
                    if (pj.raca.equals("humano")) {
                        humano[0] = 0.6;
                        humano[1] = 0.6;
                        humano[2] = 0.6;
                        humano[3] = 0.6;
                        humano[4] = 0.6;
                        humano[5] = 0.6;
                        humano[6] = 0;
                        auxhumano = true;
                    }
                    if (pj.raca.equals("lefou")) {
                        lefou[0] = 0.8;
                        lefou[1] = 0.8;
                        lefou[2] = 0.8;
                        lefou[3] = 0.8;
                        lefou[4] = 0.8;
                        lefou[5] = 0;
                        lefou[6] = 1;
                        auxlefou = true;
                    }
                    if (pj.raca.equals("minotauro")) {
                        minotauro[0] = 4;
                        minotauro[1] = 0;
                        minotauro[2] = 2;
                        minotauro[3] = 0;
                        minotauro[4] = 0;
                        minotauro[5] = -2;
                        minotauro[6] = 0;
                        auxminotauro = true;
                    }
                    if (pj.raca.equals("qareen")) {
                        qareen[0] = 0;
                        qareen[1] = 0;
                        qareen[2] = 0;
                        qareen[3] = 2;
                        qareen[4] = -2;
                        qareen[5] = 4;
                        qareen[6] = 0;
                        auxqareen = true;
                    }
                }

                // Integer division truncates, so positive averages round down: forca values 13 and
                // 14 give 27 / 2 = 13.
                forcapj = forcapj / quantpj;
                destrezapj = destrezapj / quantpj;
                constituicaopj = constituicaopj / quantpj;
                inteligenciapj = inteligenciapj / quantpj;
                sabedoriapj = sabedoriapj / quantpj;
                carismapj = carismapj / quantpj;
                nivelpj = nivelpj / quantpj;

                // Each score adds two race slots plus that race's slot 6, summed over the flagged
                // races. With only anao in the party: valueorder1 = 0 - 2 + 2 = 0, valueorder2 = 2
                // + 4 + 2 = 8, valueorder3 = 2, valueorder4 = 2, valueorder5 = 4 and valueorder6 =
                // 4.
                double valueorder1 = 0, valueorder2 = 0, valueorder3 = 0, valueorder4 = 0, valueorder5 = 0, valueorder6 = 0;

                if (auxanao) {
                    valueorder1= valueorder1 + anao[0] + anao[1] + anao[6];
                    valueorder2= valueorder2 + anao[4] + anao[2] + anao[6];
                    valueorder3= valueorder3 + anao[5] + anao[3] + anao[6];
                    valueorder4= valueorder4 + anao[0] + anao[3] + anao[6];
                    valueorder5= valueorder5 + anao[5] + anao[4] + anao[6];
                    valueorder6= valueorder6 + anao[2] + anao[1] + anao[6];
                }
                if (auxelfo) {
                    valueorder1= valueorder1 + elfo[0] + elfo[1] + elfo[6];
                    valueorder2= valueorder2 + elfo[4] + elfo[2] + elfo[6];
                    valueorder3= valueorder3 + elfo[5] + elfo[3] + elfo[6];
                    valueorder4= valueorder4 + elfo[0] + elfo[3] + elfo[6];
                    valueorder5= valueorder5 + elfo[5] + elfo[4] + elfo[6];
                    valueorder6= valueorder6 + elfo[2] + elfo[1] + elfo[6];
                }
                if (auxgoblin) {
                    valueorder1= valueorder1 + goblin[0] + goblin[1] + goblin[6];
                    valueorder2= valueorder2 + goblin[4] + goblin[2] + goblin[6];
                    valueorder3= valueorder3 + goblin[5] + goblin[3] + goblin[6];
                    valueorder4= valueorder4 + goblin[0] + goblin[3] + goblin[6];
                    valueorder5= valueorder5 + goblin[5] + goblin[4] + goblin[6];
                    valueorder6= valueorder6 + goblin[2] + goblin[1] + goblin[6];
                }
                if (auxhalfling) {
                    valueorder1= valueorder1 + halfling[0] + halfling[1] + halfling[6];
                    valueorder2= valueorder2 + halfling[4] + halfling[2] + halfling[6];
                    valueorder3= valueorder3 + halfling[5] + halfling[3] + halfling[6];
                    valueorder4= valueorder4 + halfling[0] + halfling[3] + halfling[6];
                    valueorder5= valueorder5 + halfling[5] + halfling[4] + halfling[6];
                    valueorder6= valueorder6 + halfling[2] + halfling[1] + halfling[6];
                }
                if (auxhumano) {
                    valueorder1= valueorder1 + humano[0] + humano[1] + humano[6];
                    valueorder2= valueorder2 + humano[4] + humano[2] + humano[6];
                    valueorder3= valueorder3 + humano[5] + humano[3] + humano[6];
                    valueorder4= valueorder4 + humano[0] + humano[3] + humano[6];
                    valueorder5= valueorder5 + humano[5] + humano[4] + humano[6];
                    valueorder6= valueorder6 + humano[2] + humano[1] + humano[6];
                }
                if (auxlefou) {
                    valueorder1= valueorder1 + lefou[0] + lefou[1] + lefou[6];
                    valueorder2= valueorder2 + lefou[4] + lefou[2] + lefou[6];
                    valueorder3= valueorder3 + lefou[5] + lefou[3] + lefou[6];
                    valueorder4= valueorder4 + lefou[0] + lefou[3] + lefou[6];
                    valueorder5= valueorder5 + lefou[5] + lefou[4] + lefou[6];
                    valueorder6= valueorder6 + lefou[2] + lefou[1] + lefou[6];
                }
                if (auxminotauro) {
                    valueorder1= valueorder1 + minotauro[0] + minotauro[1] + minotauro[6];
                    valueorder2= valueorder2 + minotauro[4] + minotauro[2] + minotauro[6];
                    valueorder3= valueorder3 + minotauro[5] + minotauro[3] + minotauro[6];
                    valueorder4= valueorder4 + minotauro[0] + minotauro[3] + minotauro[6];
                    valueorder5= valueorder5 + minotauro[5] + minotauro[4] + minotauro[6];
                    valueorder6= valueorder6 + minotauro[2] + minotauro[1] + minotauro[6];
                }
                if (auxqareen) {
                    valueorder1= valueorder1 + qareen[0] + qareen[1] + qareen[6];
                    valueorder2= valueorder2 + qareen[4] + qareen[2] + qareen[6];
                    valueorder3= valueorder3 + qareen[5] + qareen[3] + qareen[6];
                    valueorder4= valueorder4 + qareen[0] + qareen[3] + qareen[6];
                    valueorder5= valueorder5 + qareen[5] + qareen[4] + qareen[6];
                    valueorder6= valueorder6 + qareen[2] + qareen[1] + qareen[6];
                }

                int[] ordenacao = {0,0,0,0,0,0};
                // Positions 4 and 5 take valueorder5 and valueorder4 in that order, so type 4 is
                // scored by valueorder5 and type 5 by valueorder4. The anao example gives value =
                // {0, 8, 2, 4, 2, 4}.
                double[] value = {valueorder1, valueorder2, valueorder3, valueorder5, valueorder4, valueorder6};
                // quickSort ordena uma copia, value guarda a pontuacao de cada tipo
                double[] orderlist = quickSort(value.clone(), 0, 5);
                // Marks type positions already placed, so a repeated score maps to the next
                // unplaced type with that score.
                boolean[] colocado = new boolean[6];

                // Slot i gets the type with the i-th highest score. Equal scores keep the lower
                // type first and each type takes one slot, so slots 0 and 1 always differ.
                for (int i = 0; i < 6; i++) {
                    // orderlist is ascending, so index 5 - i walks it from the highest score to
                    // the lowest. The anao example ends with ordenacao = {2, 4, 6, 3, 5, 1}, so
                    // Construto comes first and Humanoide second.
                    double atualorderlist = orderlist[5 - i];
                    for (int k = 0; k < 6; k++) {
                        // An exact Double.compare match works because orderlist holds the very
                        // same values as value, only reordered.
                        if (!colocado[k] && Double.compare(atualorderlist, value[k]) == 0) {
                            ordenacao[i] = k + 1;
                            colocado[k] = true;
                            break;
                        }
                    }
                }

                objetoEscolha objetoEscolha = new controledetabela(ctx).lerescolha();

                // The stored choice is parsed as an int and compared with type numbers 1 to 6; a
                // non-numeric value throws and ends in the catch.
                int icarregarescolha = Integer.parseInt(objetoEscolha.escolha);

                int escolhatipocriatura = 0;

                // evita repetir o mesmo tipo de criatura da ultima escolha
                if (ordenacao[0] == icarregarescolha) {
                    // Either branch writes the picked type back right away, so the next click
                    // compares against this pick.
                    escolhatipocriatura = ordenacao[1];
                    objetoEscolha.escolha = String.valueOf(escolhatipocriatura);
                    new controledetabela(ctx).atualizarescolha(objetoEscolha);
                } else {
                    escolhatipocriatura = ordenacao[0];
                    objetoEscolha.escolha = String.valueOf(escolhatipocriatura);
                    new controledetabela(ctx).atualizarescolha(objetoEscolha);
                }

                // Used only by the mutation loop's random recombination; index 0 to 5 is type
                // number 1 to 6 minus one.
                String[] tiposcriatura = {"Animal", "Construto", "Espírito", "Humanoide", "Monstro", "Morto Vivo"};

                objetoCriatura criaturae = null;

                // Values 1 to 6 pick a creature type by name. Any other value leaves criaturae
                // null, and the first use below throws NullPointerException, which the catch
                // reports.
                if(escolhatipocriatura == 1){
                    criaturae = new controledetabela(ctx).lercriaturaescolhida("Animal");
                }
                if(escolhatipocriatura == 2){
                    criaturae = new controledetabela(ctx).lercriaturaescolhida("Construto");
                }
                if(escolhatipocriatura == 3){
                    criaturae = new controledetabela(ctx).lercriaturaescolhida("Espírito");
                }
                if(escolhatipocriatura == 4){
                    criaturae = new controledetabela(ctx).lercriaturaescolhida("Humanoide");
                }
                if(escolhatipocriatura == 5){
                    criaturae = new controledetabela(ctx).lercriaturaescolhida("Monstro");
                }
                if(escolhatipocriatura == 6){
                    criaturae = new controledetabela(ctx).lercriaturaescolhida("Morto Vivo");
                }

                // Base ratio. A strength difference of 4 or more replaces it with 5 instead of
                // adding to it.
                int ratio = 3;

                Random random = new Random();
                int mutrecombrand = 0, randomlist = 0, numbitrand= 0;

                // Recombination runs first, in five rounds. Each round fires when nextInt(10) + 1
                // lands on 6 to 10, a one-in-two chance. The partner is read by id 1 to 6; if that
                // lookup gives null, recombinacao throws and the catch reports it.
                for (int j = 0; j < 5; j++) { //recombinacao
                    mutrecombrand = 0;
                    mutrecombrand = random.nextInt(10) + 1;
                    if (Integer.compare(mutrecombrand, 5) > 0) {
                        randomlist = 0;
                        randomlist = random.nextInt(6) + 1;
                        objetoCriatura criaturaaux = new controledetabela(ctx).lercriaturaunicaid(randomlist);
                        // criaturae is reassigned, but recombinacao returns the same object it
                        // changed in place.
                        criaturae = recombinacao(criaturae, criaturaaux, ctx);
                    }
                } for (int j = 0; j < 5; j++) { //mutacao
                    mutrecombrand = 0;
                    mutrecombrand = random.nextInt(10) + 1;
                    if (Integer.compare(mutrecombrand, 5) > 0) {
                        randomlist = 0;
                        randomlist = random.nextInt(6) + 1;
                        criaturae = mutacao(criaturae, randomlist, ctx);
                    }
                    mutrecombrand = 0;
                    mutrecombrand = random.nextInt(10) + 1;
                    if (Integer.compare(mutrecombrand, 5) > 0) {
                        randomlist = 0;
                        // nextInt(6) gives 0 to 5, which always indexes tiposcriatura.
                        randomlist = random.nextInt(6);
                        if(randomlist == 6){
                            randomlist = 5;
                        }
                        String nomecriaturalist = tiposcriatura[randomlist];
                        objetoCriatura criaturaaux = new controledetabela(ctx).lercriaturaescolhida(nomecriaturalist);
                        criaturae = recombinacao(criaturae, criaturaaux, ctx);
                    }

                }


                // Differences use the creature after all recombination and mutation, minus the
                // party averages. Creature stat strings that are not numbers throw here.
                int forca1 = Integer.parseInt(criaturae.forca) - forcapj;
                int destreza1 = Integer.parseInt(criaturae.destreza) - destrezapj;
                int constituicao1 = Integer.parseInt(criaturae.constituicao) - constituicaopj;
                int inteligencia1 = Integer.parseInt(criaturae.inteligencia) - inteligenciapj;
                int sabedoria1 = Integer.parseInt(criaturae.sabedoria) - sabedoriapj;
                int carisma1 = Integer.parseInt(criaturae.carisma) - carismapj;
                int dfnivel1 = Integer.parseInt(criaturae.nivel) - nivelpj;

                // Worked example: differences 5, 4, 0, 4, 4, 4 for forca, destreza, constituicao,
                // inteligencia, carisma and sabedoria, plus a level difference of 3, move ratio
                // through 5, 6, 5, 6, 7, 8, 9. Flow then weakens the creature. The reachable range
                // is -3 to 11.
                if (forca1 >= 4) {
                    ratio = 5;
                }
                if (destreza1 >= 4) {
                    ratio++;
                } else {
                    ratio--;
                }
                if (constituicao1 >= 4) {
                    ratio++;
                } else {
                    ratio--;
                }
                if (inteligencia1 >= 4) {
                    ratio++;
                } else {
                    ratio--;
                }
                if (carisma1 >= 4) {
                    ratio++;
                } else {
                    ratio--;
                }
                if (sabedoria1 >= 4) {
                    ratio++;
                } else {
                    ratio--;
                }
                // Level uses a threshold of 2, lower than the stats' threshold of 4.
                if (dfnivel1 >= 2) {
                    ratio++;
                } else {
                    ratio--;
                }

                // dfnivel1 was computed before flow changes nivel, so the hit-point shift uses the
                // level difference of the unadjusted creature.
                objetoCriatura adicionarcriaturanova = flow(ratio, criaturae, dfnivel1);

                // criarcriatura reports success as a boolean; whichever toast shows, the visible
                // list is reloaded afterwards.
                if (new controledetabela(ctx).criarcriatura(adicionarcriaturanova)) {// true ou false

                    Toast.makeText(ctx, "Oponente criado.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ctx, "Não foi possivel criar oponente.", Toast.LENGTH_SHORT).show();
                }

                ((Criaturas) ctx).lerCriaturas();

            } else {

                Toast.makeText(ctx, "Não existe personagens.", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            // Every failure ends here; the stored choice may already be updated.
            e.printStackTrace();
            // Uses v.getContext() because ctx is declared inside the try and is out of scope here.
            Toast.makeText(v.getContext(), "Não foi possivel criar oponente.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Swaps forca, destreza and constituicao between the two creatures in place and returns cpai
     * itself. cpai keeps its other three stats, level and hit points, while cpai2 is left holding
     * cpai's old values. A null argument throws NullPointerException.
     */
    private objetoCriatura recombinacao(objetoCriatura cpai, objetoCriatura cpai2, Context ctx){

        String auxf = cpai.forca;
        cpai.forca = cpai2.forca;
        cpai2.forca = auxf;
        String auxd = cpai.destreza;
        cpai.destreza = cpai2.destreza;
        cpai2.destreza = auxd;
        String auxco = cpai.constituicao;
        cpai.constituicao = cpai2.constituicao;
        cpai2.constituicao = auxco;

        return cpai;
    }

    /**
     * Reflects one attribute around a centre, chosen by criatributo 1 to 6 (forca, destreza,
     * constituicao, inteligencia, sabedoria, carisma): new = 15 - (old - 10) / 2 with truncating
     * division. An old value of 14 gives 15 - 2 = 13, and 7 gives 15 - (-1) = 16. Any other number
     * changes no value, but all six fields are still written back as strings.
     */
    private objetoCriatura mutacao(objetoCriatura cpai, int criatributo, Context ctx){

        int auxforca = Integer.parseInt(cpai.forca);
        int auxdestreza = Integer.parseInt(cpai.destreza);
        int auxconstituicao= Integer.parseInt(cpai.constituicao);
        int auxinteligencia= Integer.parseInt(cpai.inteligencia);
        int auxsabedoria= Integer.parseInt(cpai.sabedoria);
        int auxcarisma= Integer.parseInt(cpai.carisma);

        if(criatributo == 1){
            auxforca = auxforca-10;
            auxforca = 5-(auxforca/2)+10;
        }if(criatributo == 2){
            auxdestreza = auxdestreza-10;
            auxdestreza = 5-(auxdestreza/2)+10;
        }if(criatributo == 3){
            auxconstituicao = auxconstituicao-10;
            auxconstituicao = 5-(auxconstituicao/2)+10;
        }if(criatributo == 4){
            auxinteligencia = auxinteligencia -10;
            auxinteligencia= 5-(auxinteligencia/2)+10;
        }if(criatributo == 5){
            auxsabedoria = auxsabedoria -10;
            auxsabedoria = 5-(auxsabedoria/2)+10;
        }if(criatributo == 6){
            auxcarisma = auxcarisma -10;
            auxcarisma = 5-(auxcarisma/2)+10;
        }

        cpai.forca = String.valueOf(auxforca);
        cpai.destreza = String.valueOf(auxdestreza);
        cpai.constituicao = String.valueOf(auxconstituicao);
        cpai.inteligencia = String.valueOf(auxinteligencia);
        cpai.sabedoria = String.valueOf(auxsabedoria);
        cpai.carisma = String.valueOf(auxcarisma);

        return cpai;
    }

    /**
     * Hoare-style partition around the middle element's value, swapping until the scans cross.
     * Values left of the returned index are at most the pivot, and values from it onward are at
     * least the pivot. Needs low <= high within the array.
     */
    int partition(double nArray[], int low, int high) {
        int i = low, j = high;
        double temp;
        double pivot = nArray[(low + high) / 2];

        while (i <= j) {
            while (nArray[i] < pivot)
                i++;

            while (nArray[j] > pivot)
                j--;

            if (i <= j) {
                temp = nArray[i];
                nArray[i] = nArray[j];
                nArray[j] = temp;
                i++;
                j--;
            }
        }
        return i;
    }

    /**
     * Sorts nArray in place in ascending order from low to high inclusive and returns the same
     * array, so the caller passes a copy to keep the original. Recursion stops on any side with
     * fewer than two elements.
     */
    double[] quickSort(double nArray[], int low, int high) {
        int index = partition(nArray, low, high);
        if (low < index - 1)
            quickSort(nArray, low, index - 1);
        if (index < high)
            quickSort(nArray, index, high);
        return nArray;
    }

    /**
     * Changes the creature only when ratio is outside 1 to 8. Above 8, every stat drops by 2,
     * nivel by 1 and pontovida by twice dfpvida; below 1 it does the reverse. The object is
     * changed in place and returned. Example: ratio 9, dfpvida 3 and pontovida 20 give pontovida
     * 14.
     */
    public objetoCriatura flow(int ratio, objetoCriatura creatures, int dfpvida) {

        // so altera a criatura quando o ratio sai da faixa de 1 a 8
        if (ratio > 8 || ratio < 1) {
            int mforca = Integer.parseInt(creatures.forca);
            int mdestreza = Integer.parseInt(creatures.destreza);
            int mconstituicao = Integer.parseInt(creatures.constituicao);
            int minteligencia = Integer.parseInt(creatures.inteligencia);
            int msabedoria = Integer.parseInt(creatures.sabedoria);
            int mcarisma = Integer.parseInt(creatures.carisma);
            int pntvida = Integer.parseInt(creatures.pontovida);
            int nivelcr = Integer.parseInt(creatures.nivel);

            if (ratio > 8) {
                mforca = mforca - 2;
                mdestreza = mdestreza - 2;
                mconstituicao = mconstituicao - 2;
                minteligencia = minteligencia - 2;
                msabedoria = msabedoria - 2;
                mcarisma = mcarisma - 2;
                pntvida = pntvida - (dfpvida * 2);
                nivelcr = nivelcr - 1;
            }

            if (ratio < 1) {
                mforca = mforca + 2;
                mdestreza = mdestreza + 2;
                mconstituicao = mconstituicao + 2;
                minteligencia = minteligencia + 2;
                msabedoria = msabedoria + 2;
                mcarisma = mcarisma + 2;
                pntvida = pntvida + (dfpvida * 2);
                nivelcr = nivelcr + 1;
            }

            creatures.forca = String.valueOf(mforca);
            creatures.destreza = String.valueOf(mdestreza);
            creatures.constituicao = String.valueOf(mconstituicao);
            creatures.inteligencia = String.valueOf(minteligencia);
            creatures.sabedoria = String.valueOf(msabedoria);
            creatures.carisma = String.valueOf(mcarisma);
            creatures.pontovida = String.valueOf(pntvida);
            creatures.nivel = String.valueOf(nivelcr);
        }

        return creatures;
    }

}
