package com.evravan.jewelflowpro;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A plain screen with its title from the manifest.
 */
public class MyAccountActivityNew extends AppCompatActivity {
}
