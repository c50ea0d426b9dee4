/*
 * Adds nothing to AppCompatActivity beyond giving this activity its class name.
 */
package com.ixsatix.mm.wxapi;

import androidx.appcompat.app.AppCompatActivity;

public class WXPayEntryActivity extends AppCompatActivity {
}
