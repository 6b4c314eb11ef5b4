/*
 * Builds a Swing form for configuring an SNMP send-trap action and converts between that form and
 * a flat Properties map. The constructor lays out the widgets once. setProperties then fills them
 * from a map, or resets them to defaults when given null. getProperties validates the fields in a
 * fixed order and returns a new map, or null at the first check that fails. The two version radio
 * buttons are kept mutually exclusive by their own handlers, which switch between the enterprise,
 * generic and specific fields and the trap OID field. Variable bindings are held in vblist as
 * three-string arrays and flattened into indexed keys; getProperties writes the same keys
 * setProperties reads, so a returned map can be loaded back.
 */
package com.adventnet.nms.runtimeconfig;

import com.adventnet.nms.util.NmsClientUtil;

import java.awt.Frame;
import java.util.Properties;
import java.util.Vector;

public class RMESendTrapActionPanel extends javax.swing.JPanel {

 
    Properties cprop = null;
    /**
     * Variable bindings for the trap, each a String[3] of {oid, syntax, value}; setProperties
     * replaces it with a new Vector on every call, the list button hands this object to the
     * binding dialog, and getProperties writes out whatever it holds at that moment.
     */
    Vector vblist = new Vector();
    /** Creates new form RMESendTrapActionPanel */
    public RMESendTrapActionPanel() {
        // All widget fields are created here, so setProperties and getProperties can only be used
        // after construction; until setProperties is called, the fields show the defaults typed in
        // below.
        initComponents();
	
       
      
    }
      
     

    /**
     * Creates every widget, then assembles them. jPanel2 is a grid with labels in column 0 and
     * text fields in column 1 on rows 1 to 5 (name, destination, port, community, uptime). The two
     * version sections go on row 6, the binding-list row on row 7, a separator on row 8 and a
     * filler on row 10. jPanel2 sits in the centre of jPanel1, which fills this panel.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        stname = new javax.swing.JTextField();
        distination = new javax.swing.JTextField();
        port = new javax.swing.JTextField();
        community = new javax.swing.JTextField();
        time = new javax.swing.JTextField();
        jPanel3 = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jSeparator2 = new javax.swing.JSeparator();
        jPanel4 = new javax.swing.JPanel();
        jLabel11 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jPanel6 = new javax.swing.JPanel();
        jPanel13 = new javax.swing.JPanel();
        jPanel11 = new javax.swing.JPanel();
        lenterprise = new javax.swing.JLabel();
        lgeneric = new javax.swing.JLabel();
        lspecific = new javax.swing.JLabel();
        specificType = new javax.swing.JTextField();
        genericType = new javax.swing.JTextField();
        enterprise = new javax.swing.JTextField();
        v1 = new javax.swing.JRadioButton();
        jPanel14 = new javax.swing.JPanel();
        jPanel12 = new javax.swing.JPanel();
        ltrap = new javax.swing.JLabel();
        trapOID = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        v2 = new javax.swing.JRadioButton();
        jPanel7 = new javax.swing.JPanel();
        jPanel8 = new javax.swing.JPanel();
        jPanel9 = new javax.swing.JPanel();
        helpButton = new javax.swing.JButton();
        jPanel10 = new javax.swing.JPanel();
        okButton = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();

        jPanel1.setLayout(new java.awt.BorderLayout());

        jPanel2.setLayout(new java.awt.GridBagLayout());

        jLabel1.setFont(NmsClientUtil.getFont("DIALOG"));
        jLabel1.setText(NmsClientUtil.GetString("NotificationName"));
        
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        // The 15-pixel left inset indents every label in column 0 by the same amount, so the label
        // column lines up.
        gridBagConstraints1.insets = new java.awt.Insets(5, 15, 5, 5);
        jPanel2.add(jLabel1, gridBagConstraints1);

        jLabel2.setFont(NmsClientUtil.getFont("DIALOG"));
        jLabel2.setText(NmsClientUtil.GetString("DestinationPort"));
        
        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 3;
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints2.insets = new java.awt.Insets(5, 15, 5, 5);
        jPanel2.add(jLabel2, gridBagConstraints2);

        jLabel3.setFont(NmsClientUtil.getFont("DIALOG"));
        jLabel3.setText(NmsClientUtil.GetString("TrapCommunity"));
        
        java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 4;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints3.insets = new java.awt.Insets(5, 15, 5, 5);
        jPanel2.add(jLabel3, gridBagConstraints3);

        jLabel8.setFont(NmsClientUtil.getFont("DIALOG"));
        jLabel8.setText(NmsClientUtil.GetString("SysUpTime"));
        
        java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 5;
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints4.insets = new java.awt.Insets(5, 15, 5, 5);
        jPanel2.add(jLabel8, gridBagConstraints4);

        jLabel9.setFont(NmsClientUtil.getFont("DIALOG"));
        jLabel9.setText(NmsClientUtil.GetString("TrapDestination"));
        
        java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 2;
        gridBagConstraints5.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints5.insets = new java.awt.Insets(5, 15, 5, 5);
        jPanel2.add(jLabel9, gridBagConstraints5);

        stname.setFont(NmsClientUtil.getFont("DIALOG"));
        stname.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                stnameActionPerformed(evt);
            }
        });

        // HORIZONTAL fill with a non-zero weightx lets the text-field column absorb any extra
        // width while the labels stay at their preferred size; the 20-pixel right inset keeps the
        // fields off the panel edge.
        java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
        gridBagConstraints6.gridx = 1;
        gridBagConstraints6.gridy = 1;
        gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints6.weightx = 0.1;
        gridBagConstraints6.insets = new java.awt.Insets(5, 5, 5, 20);
        jPanel2.add(stname, gridBagConstraints6);

        distination.setFont(NmsClientUtil.getFont("DIALOG"));
        distination.setText(NmsClientUtil.GetString("localhost"));
        
        java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
        gridBagConstraints7.gridx = 1;
        gridBagConstraints7.gridy = 2;
        gridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints7.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints7.weightx = 0.1;
        gridBagConstraints7.insets = new java.awt.Insets(5, 5, 5, 20);
        jPanel2.add(distination, gridBagConstraints7);

        port.setFont(NmsClientUtil.getFont("DIALOG"));
        // These defaults (port 162, community public, uptime 0, enterprise 11, generic 6, specific
        // 1001) are the same values setProperties(null) restores. A fresh panel and a reset panel
        // therefore match, except for the trap OID field, which starts as 0 here but is blank
        // after a reset.
        port.setText("162");
        port.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                portActionPerformed(evt);
            }
        });

        java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
        gridBagConstraints8.gridx = 1;
        gridBagConstraints8.gridy = 3;
        gridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints8.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints8.weightx = 0.1;
        gridBagConstraints8.insets = new java.awt.Insets(5, 5, 5, 20);
        jPanel2.add(port, gridBagConstraints8);

        community.setFont(NmsClientUtil.getFont("DIALOG"));
        community.setText("public");
        
        java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
        gridBagConstraints9.gridx = 1;
        gridBagConstraints9.gridy = 4;
        gridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints9.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints9.weightx = 0.1;
        gridBagConstraints9.insets = new java.awt.Insets(5, 5, 5, 20);
        jPanel2.add(community, gridBagConstraints9);

        time.setFont(NmsClientUtil.getFont("DIALOG"));
        time.setText("0");
        
        java.awt.GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();
        gridBagConstraints10.gridx = 1;
        gridBagConstraints10.gridy = 5;
        gridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints10.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints10.weightx = 0.1;
        gridBagConstraints10.insets = new java.awt.Insets(5, 5, 5, 20);
        jPanel2.add(time, gridBagConstraints10);

        // Header strip: a label followed by a separator that, with weightx and HORIZONTAL fill,
        // stretches to draw a line across the rest of the width.
        jPanel3.setLayout(new java.awt.GridBagLayout());
	jLabel10.setFont(NmsClientUtil.getFont("DIALOG"));
        jLabel10.setText(NmsClientUtil.GetString("SendTrapAction"));
        
       
        java.awt.GridBagConstraints gridBagConstraints13 = new java.awt.GridBagConstraints();
        gridBagConstraints13.insets = new java.awt.Insets(0, 0, 0, 3);
        jPanel3.add(jLabel10, gridBagConstraints13);

        java.awt.GridBagConstraints gridBagConstraints14 = new java.awt.GridBagConstraints();
        gridBagConstraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints14.weightx = 0.1;
        gridBagConstraints14.insets = new java.awt.Insets(0, 3, 0, 0);
        jPanel3.add(jSeparator1, gridBagConstraints14);

        java.awt.GridBagConstraints gridBagConstraints15 = new java.awt.GridBagConstraints();
        // gridwidth 2 lets the header span both the label and field columns of jPanel2.
        gridBagConstraints15.gridwidth = 2;
        gridBagConstraints15.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints15.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints15.weightx = 0.1;
        gridBagConstraints15.insets = new java.awt.Insets(10, 10, 5, 10);
        jPanel2.add(jPanel3, gridBagConstraints15);

        // The 2-pixel height gives a thin rule; the 150-pixel width is only a minimum, since the
        // fill widens it across both columns.
        jSeparator2.setPreferredSize(new java.awt.Dimension(150, 2));
        java.awt.GridBagConstraints gridBagConstraints18 = new java.awt.GridBagConstraints();
        gridBagConstraints18.gridx = 0;
        gridBagConstraints18.gridy = 8;
        gridBagConstraints18.gridwidth = 2;
        gridBagConstraints18.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints18.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints18.weightx = 0.1;
        gridBagConstraints18.insets = new java.awt.Insets(0, 10, 0, 10);
        jPanel2.add(jSeparator2, gridBagConstraints18);

        // The binding-list row holds just a caption and the button that opens the binding dialog;
        // the variable bindings themselves are never shown in this panel.
        jPanel4.setLayout(new java.awt.GridBagLayout());

        jLabel11.setFont(NmsClientUtil.getFont("DIALOG"));
        jLabel11.setText(NmsClientUtil.GetString("variablebindinglist"));
	
        java.awt.GridBagConstraints gridBagConstraints19 = new java.awt.GridBagConstraints();
        gridBagConstraints19.insets = new java.awt.Insets(0, 0, 0, 10);
        jPanel4.add(jLabel11, gridBagConstraints19);

        jButton1.setFont(NmsClientUtil.getFont("DIALOG"));
        jButton1.setText(NmsClientUtil.GetString("List"));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        java.awt.GridBagConstraints gridBagConstraints20 = new java.awt.GridBagConstraints();
        gridBagConstraints20.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel4.add(jButton1, gridBagConstraints20);

        java.awt.GridBagConstraints gridBagConstraints21 = new java.awt.GridBagConstraints();
        gridBagConstraints21.gridx = 0;
        gridBagConstraints21.gridy = 7;
        gridBagConstraints21.gridwidth = 2;
        gridBagConstraints21.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints21.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints21.weightx = 0.1;
        gridBagConstraints21.insets = new java.awt.Insets(10, 20, 10, 20);
        jPanel2.add(jPanel4, gridBagConstraints21);

        // A GridLayout with one row and zero columns puts however many children are added side by
        // side at equal widths, with a 5-pixel gap. Here that means two equal halves: the v1
        // section and the v2c section.
        jPanel6.setLayout(new java.awt.GridLayout(1, 0, 5, 0));

        jPanel13.setLayout(new java.awt.GridBagLayout());

        jPanel11.setLayout(new java.awt.GridBagLayout());

        // The raised etched border visually groups the three v1 fields under the v1 radio button.
        jPanel11.setBorder(new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        lenterprise.setFont(NmsClientUtil.getFont("DIALOG"));
        lenterprise.setText(NmsClientUtil.GetString("Enterprise"));
        
        java.awt.GridBagConstraints gridBagConstraints22 = new java.awt.GridBagConstraints();
        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.gridy = 0;
        gridBagConstraints22.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints22.insets = new java.awt.Insets(10, 3, 5, 1);
        jPanel11.add(lenterprise, gridBagConstraints22);

        lgeneric.setFont(NmsClientUtil.getFont("DIALOG"));
        lgeneric.setText(NmsClientUtil.GetString("GenericType"));
        
        java.awt.GridBagConstraints gridBagConstraints23 = new java.awt.GridBagConstraints();
        gridBagConstraints23.gridx = 0;
        gridBagConstraints23.gridy = 1;
        gridBagConstraints23.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints23.insets = new java.awt.Insets(5, 3, 5, 1);
        jPanel11.add(lgeneric, gridBagConstraints23);

        lspecific.setFont(NmsClientUtil.getFont("DIALOG"));
        lspecific.setText(NmsClientUtil.GetString("SpecificType"));
        
   
        java.awt.GridBagConstraints gridBagConstraints24 = new java.awt.GridBagConstraints();
        gridBagConstraints24.gridx = 0;
        gridBagConstraints24.gridy = 2;
        gridBagConstraints24.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints24.insets = new java.awt.Insets(5, 3, 10, 1);
        jPanel11.add(lspecific, gridBagConstraints24);

        specificType.setFont(NmsClientUtil.getFont("DIALOG"));
        specificType.setText("1001");
        
        java.awt.GridBagConstraints gridBagConstraints25 = new java.awt.GridBagConstraints();
        gridBagConstraints25.gridx = 1;
        gridBagConstraints25.gridy = 2;
        gridBagConstraints25.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints25.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints25.weightx = 0.1;
        gridBagConstraints25.insets = new java.awt.Insets(5, 3, 10, 8);
        jPanel11.add(specificType, gridBagConstraints25);

        genericType.setFont(NmsClientUtil.getFont("DIALOG"));
        genericType.setText("6");
        
        java.awt.GridBagConstraints gridBagConstraints26 = new java.awt.GridBagConstraints();
        gridBagConstraints26.gridx = 1;
        gridBagConstraints26.gridy = 1;
        gridBagConstraints26.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints26.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints26.weightx = 0.1;
        gridBagConstraints26.insets = new java.awt.Insets(5, 3, 5, 8);
        jPanel11.add(genericType, gridBagConstraints26);

        enterprise.setFont(NmsClientUtil.getFont("DIALOG"));
        enterprise.setText("11");
        
        java.awt.GridBagConstraints gridBagConstraints27 = new java.awt.GridBagConstraints();
        gridBagConstraints27.gridx = 1;
        gridBagConstraints27.gridy = 0;
        gridBagConstraints27.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints27.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints27.weightx = 0.1;
        gridBagConstraints27.insets = new java.awt.Insets(10, 3, 5, 8);
        jPanel11.add(enterprise, gridBagConstraints27);

        java.awt.GridBagConstraints gridBagConstraints28 = new java.awt.GridBagConstraints();
        gridBagConstraints28.gridx = 0;
        gridBagConstraints28.gridy = 1;
        gridBagConstraints28.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints28.weightx = 0.1;
        jPanel13.add(jPanel11, gridBagConstraints28);

        v1.setFont(NmsClientUtil.getFont("DIALOG"));
        // v1 starts selected, and the trap OID label and field below start disabled, so the
        // initial state matches what v1ActionPerformed produces.
        v1.setSelected(true);
        v1.setText(NmsClientUtil.GetString("V1settings"));
        
        v1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                v1ActionPerformed(evt);
            }
        });

        java.awt.GridBagConstraints gridBagConstraints29 = new java.awt.GridBagConstraints();
        gridBagConstraints29.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints29.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints29.weightx = 0.1;
        jPanel13.add(v1, gridBagConstraints29);

        jPanel6.add(jPanel13);

        jPanel14.setLayout(new java.awt.BorderLayout());

        jPanel12.setLayout(new java.awt.GridBagLayout());

        jPanel12.setBorder(new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        ltrap.setFont(NmsClientUtil.getFont("DIALOG"));
        ltrap.setText(NmsClientUtil.GetString("TrapOID"));
        // Disabled at start because v1 is the initial version; v2ActionPerformed and setProperties
        // re-enable it.
        ltrap.setEnabled(false);

        java.awt.GridBagConstraints gridBagConstraints30 = new java.awt.GridBagConstraints();
        gridBagConstraints30.gridx = 0;
        gridBagConstraints30.gridy = 0;
        gridBagConstraints30.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints30.insets = new java.awt.Insets(10, 3, 5, 0);
        jPanel12.add(ltrap, gridBagConstraints30);

        trapOID.setFont(NmsClientUtil.getFont("DIALOG"));
        trapOID.setText("0");
        trapOID.setEnabled(false);

        java.awt.GridBagConstraints gridBagConstraints31 = new java.awt.GridBagConstraints();
        gridBagConstraints31.gridx = 1;
        gridBagConstraints31.gridy = 0;
        gridBagConstraints31.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints31.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints31.weightx = 0.1;
        gridBagConstraints31.insets = new java.awt.Insets(10, 5, 5, 8);
        jPanel12.add(trapOID, gridBagConstraints31);

        java.awt.GridBagConstraints gridBagConstraints32 = new java.awt.GridBagConstraints();
        gridBagConstraints32.gridx = 0;
        gridBagConstraints32.gridy = 1;
        gridBagConstraints32.gridwidth = 2;
        gridBagConstraints32.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // jLabel12 has no text; its weighty soaks up spare height in jPanel12, keeping the trap
        // OID row at the top of its box rather than centred.
        gridBagConstraints32.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints32.weightx = 0.1;
        gridBagConstraints32.weighty = 0.1;
	jPanel12.add(jLabel12, gridBagConstraints32);
	
        // In jPanel14 the v2 radio button sits at NORTH above the OID box, mirroring the v1 side
        // where the button is placed above its field box.
        jPanel14.add(jPanel12, java.awt.BorderLayout.CENTER);

        v2.setFont(NmsClientUtil.getFont("DIALOG"));
        v2.setText(NmsClientUtil.GetString("V2Csettings"));
        
        v2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                v2ActionPerformed(evt);
            }
        });

        jPanel14.add(v2, java.awt.BorderLayout.NORTH);

        jPanel6.add(jPanel14);

        java.awt.GridBagConstraints gridBagConstraints35 = new java.awt.GridBagConstraints();
        gridBagConstraints35.gridx = 0;
        gridBagConstraints35.gridy = 6;
        gridBagConstraints35.gridwidth = 2;
        gridBagConstraints35.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints35.weightx = 0.1;
        gridBagConstraints35.insets = new java.awt.Insets(5, 8, 0, 8);
        jPanel2.add(jPanel6, gridBagConstraints35);
	
	// empty label that takes up the remaining vertical space
	jLabel4.setFont(NmsClientUtil.getFont("DIALOG"));
       
	java.awt.GridBagConstraints gridBagConstraints36 = new java.awt.GridBagConstraints();
        gridBagConstraints36.gridx = 0;
        gridBagConstraints36.gridy = 10;
        gridBagConstraints36.gridwidth = 2;
        gridBagConstraints36.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints36.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints36.weightx = 0.1;
        gridBagConstraints36.weighty = 0.1;
        jPanel2.add(jLabel4, gridBagConstraints36);
	


        jPanel1.add(jPanel2, java.awt.BorderLayout.CENTER);

        setLayout(new java.awt.BorderLayout());

        add(jPanel1, java.awt.BorderLayout.CENTER);

    }//GEN-END:initComponents

    /**
     * Puts the form into v1 mode: enables the enterprise, generic and specific fields and their
     * labels, and disables the trap OID field and its label. The buttons are not in a ButtonGroup,
     * so this handler also clears v2. Clicking an already-selected v1 toggles it off before this
     * runs, which is why it is set back to selected first.
     */
    private void v1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_v1ActionPerformed
      
	v1.setSelected(true);
	enterprise.setEnabled(true);
	lenterprise.setEnabled(true);
	genericType.setEnabled(true);
	lgeneric.setEnabled(true);
	specificType.setEnabled(true);
	lspecific.setEnabled(true);
	v2.setSelected(false);
	trapOID.setEnabled(false);
	ltrap.setEnabled(false);	    
    }//GEN-LAST:event_v1ActionPerformed

    /**
     * Mirror of v1ActionPerformed for v2c mode: selects v2, enables only the trap OID field and
     * label, and clears v1. Field texts are left as they are; only the enabled state changes.
     */
    private void v2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_v2ActionPerformed
	
	v2.setSelected(true);
	trapOID.setEnabled(true);
	ltrap.setEnabled(true);
	v1.setSelected(false);
	enterprise.setEnabled(false);
	lenterprise.setEnabled(false);
	genericType.setEnabled(false);
	lgeneric.setEnabled(false);
	specificType.setEnabled(false);
	lspecific.setEnabled(false);

	
    }//GEN-LAST:event_v2ActionPerformed

    /**
     * Pressing Enter in the name field fires this handler, which does nothing; the value is read
     * only in getProperties.
     */
    private void stnameActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_stnameActionPerformed
    }//GEN-LAST:event_stnameActionPerformed

    /**
     * Opens the variable binding dialog for the current vblist. A new Frame is created as the
     * owner on every click, and the true argument makes the dialog modal, as the dispose comment
     * below relies on.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        RMEVariableBindingList vbl =  new RMEVariableBindingList(new Frame(),true,vblist);
	
        // getX and getY are relative to the button's parent jPanel4, not to the screen, so the
        // dialog lands at a fixed offset from that small origin. For example, a button at (200, 0)
        // puts the dialog at (250, 450) on screen.
        vbl.setLocation(jButton1.getX()+50,jButton1.getY()+450);
        // Because the dialog is modal, show blocks here until it is closed, so the next line runs
        // only after the user has finished with the bindings.
        vbl.show();
        // The modal dialog is closed now; its owner frame, never shown, is released with it.
        vbl.getOwner().dispose();
	
	
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Pressing Enter in the port field fires this handler, which does nothing; the port is checked
     * as a number only inside getProperties.
     */
    private void portActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_portActionPerformed
    }//GEN-LAST:event_portActionPerformed

    /**
     * Loads the form from a stored action. A null map resets every field to its default and
     * selects v1. Otherwise each key is read with its own fallback when absent: name becomes
     * blank, peername localhost, trap_port 162, community public and timeticks 0. The version then
     * decides which section is filled and enabled, and the indexed vb keys are rebuilt into
     * vblist.
     */
    public void setProperties(Properties prop){
	
	// The name field is re-enabled first because a previous non-null load disables it; without
	// this a reset would leave the name locked.
	stname.setEnabled(true);
	if(prop == null){
	    stname.setText("");
	    distination.setText("localhost");
	    port.setText("162");
	    community.setText("public");
	    time.setText("0");
	    v1.setSelected(true);
	    enterprise.setText("11");
	    enterprise.setEnabled(true);
	    lenterprise.setEnabled(true);
	    specificType.setText("1001");
	    specificType.setEnabled(true);
	    lspecific.setEnabled(true);
	    genericType.setText("6");
	    genericType.setEnabled(true);
	    lgeneric.setEnabled(true);
	    v2.setSelected(false);
	    trapOID.setText("");
	    trapOID.setEnabled(false);
	    ltrap.setEnabled(false);
	    // A new, empty Vector drops the bindings from any earlier load, so a dialog opened
	    // afterwards starts with none.
	    vblist = new Vector();
	 
	   
	}
	else{
	    String tmp = prop.getProperty("name");
	    if(tmp == null){
		tmp = "";
	    }
	    stname.setText(tmp);
	    // Once stored properties are loaded, the name field is locked and the name can no longer
	    // be edited in the form; getProperties still reads and returns it.
	    stname.setEnabled(false);
	    tmp = prop.getProperty("peername");
	    if(tmp == null){
		tmp = "localhost";
	    }
	    distination.setText(tmp);
	    tmp = prop.getProperty("trap_port");
	    if(tmp == null){
		tmp = "162";
	    }
	    port.setText(tmp);
	    tmp = prop.getProperty("community");
	    if(tmp == null){
		tmp = "public";
	    }
	    community.setText(tmp);
	    tmp = prop.getProperty("timeticks");
	    if(tmp == null){
		tmp = "0";
	    }
	    time.setText(tmp);
	    
	    // A missing version counts as v1, and the comparison is exact and case-sensitive. Only the
	    // string v1 takes the v1 branch; v2c, V1 or any other value takes the v2 branch.
	    tmp = prop.getProperty("version");
	    if(tmp == null){
		tmp = "v1";
	    }
	    if(tmp.equals("v1")){
		v1.setSelected(true);
		tmp = prop.getProperty("enterprise");
		if(tmp == null){
		    tmp = "11";
		}
		enterprise.setText(tmp);
		enterprise.setEnabled(true);
		lenterprise.setEnabled(true);
		
		tmp = prop.getProperty("specific");
		if( tmp == null){
		    tmp = "1001";
		}
		specificType.setText(tmp);
		specificType.setEnabled(true);
		lspecific.setEnabled(true);
		tmp = prop.getProperty("generic");
		if ( tmp == null){
		    tmp = "6";
		}
		genericType.setText(tmp);
		genericType.setEnabled(true);
		lgeneric.setEnabled(true);
		v2.setSelected(false);
		trapOID.setText("");
		trapOID.setEnabled(false);
		ltrap.setEnabled(false);
	    }
	    else{
		v1.setSelected(false);
		// In v2 mode the v1 fields are blanked rather than left at defaults. If the user then
		// switches to v1, getProperties will run its empty checks on these blank fields until they
		// are filled in.
		enterprise.setText("");
		enterprise.setEnabled(false);
		lenterprise.setEnabled(false);
		specificType.setText("");
		specificType.setEnabled(false);
		lspecific.setEnabled(false);
		genericType.setText("");
		genericType.setEnabled(false);
		lgeneric.setEnabled(false);
		v2.setSelected(true);
		tmp = prop.getProperty("trapOid");
		if(tmp == null){
		    tmp = "";
		}
		trapOID.setText(tmp);
		trapOID.setEnabled(true);
		ltrap.setEnabled(true);
	    }
	    // Bindings are stored under keys built by appending the index to a fixed prefix, so index
	    // 0 uses vb[0]0, vb[1]0 and vb[2]0, and index 1 uses vb[0]1 and so on.
	    vblist = new Vector();
	    int i = 0;
	    String key = "vb[0]";
	    
	    // Loading stops at the first index with no OID key. If vb[0]0 and vb[0]2 exist but vb[0]1
	    // does not, only binding 0 is loaded and binding 2 is ignored.
	    while(prop.getProperty(key+i) != null){
		String oid = prop.getProperty(key+i);
		// Syntax and value are read without a fallback, so a binding whose OID is present but
		// whose syntax or value key is absent is stored with null in that slot.
		String syntax = prop.getProperty("vb[1]"+i);
		String value= prop.getProperty("vb[2]"+i);
		String[] s= new String[3];
		s[0] = oid;
		s[1] = syntax;
		s[2]= value;
		vblist.add(s);
		i++;
	    }

	}
	
    }
    
    /**
     * Builds a new map from the form, checking fields in a fixed order: name, destination, port,
     * uptime, then the fields of the selected version. Each RMEActionUtil check receives the text
     * field itself. When a check returns true, the method returns null at once, so the caller gets
     * either a complete map or nothing, never a partial one.
     */
    public Properties getProperties(){
	Properties sendTrapProps = new Properties();	
	String sname = stname.getText();
	// The name text is read before its check, but it is stored only after checkNull returns false.
	if(RMEActionUtil.checkNull(stname,"Notification Name")){
	    return null;
	}
	sendTrapProps.setProperty("name",sname);
        String dis = distination.getText();
        
	if(RMEActionUtil.checkNull(distination,"Trap Distination")){ 
	    return null;
	}
	else{
	    sendTrapProps.setProperty("peername",dis);
	}
	String fieldText = port.getText();
	// The port text is stored only when checkNumber returns false; a true result ends the method
	// with null.
	if(RMEActionUtil.checkNumber(port,"Destination Port") ){
	    return null;
	}
	else if( RMEActionUtil.checkNumber(port,"Destination Port") ){
	    return null;
	}
	else{
	    sendTrapProps.setProperty("trap_port",fieldText);
	}
	fieldText = community.getText();
	// Community is stored exactly as typed, with no check, so an empty string is passed through.
	sendTrapProps.setProperty("community",fieldText);
	fieldText = time.getText();
	// The uptime goes through the same checkNumber test as the port before being stored as
	// timeticks.
	if(RMEActionUtil.checkNumber(time,"SysUp Time") ){
	    return null;
	}
	else if( RMEActionUtil.checkNumber(time,"SysUp Time") ){
	    return null;
	}
	else{
	    sendTrapProps.setProperty("timeticks",fieldText);
	}
	// The v1 branch is chosen from the radio button state, not from field contents. Enterprise is
	// checked only with checkNull, while specific and generic must pass both checkNull and
	// checkNumber before they are stored.
	if(v1.isSelected()){
	    sendTrapProps.setProperty("version","v1");
	    fieldText = enterprise.getText();
	    if(RMEActionUtil.checkNull(enterprise,"Enterprise") ){
		
		return null;
	    }
	    else{
		sendTrapProps.setProperty("enterprise",fieldText);
	    }
	    fieldText = specificType.getText();
	    if(RMEActionUtil.checkNull(specificType,"Specific Type") ){
	
		return null;
	    }
	    if(RMEActionUtil.checkNumber(specificType,"Specific Type") ){

		return null;
	    }
	    else{
		sendTrapProps.setProperty("specific",fieldText);
	    }
	    fieldText = genericType.getText();
	    if(RMEActionUtil.checkNull(genericType,"Generic Type") ){
		
		return null;
	    }
	    if(RMEActionUtil.checkNumber(genericType,"Generic Type") ){
	
		return null;
	    }
	    else{
		sendTrapProps.setProperty("generic",fieldText);
	    }
	    
	    
	}
	else{
	    // The v2 side always records the version as v2c. setProperties sends any value other than
	    // v1 to the v2 branch, so this value reloads correctly.
	    sendTrapProps.setProperty("version","v2c");
	    fieldText = trapOID.getText();
	    if(RMEActionUtil.checkNull(trapOID,"Trap OID") ){

		return null;
	    }
	    
	    else{
		sendTrapProps.setProperty("trapOid",fieldText);
	    }

	
	}
	// Flattens vblist back into the same indexed keys setProperties reads. For example, two
	// bindings produce the six keys vb[0]0, vb[1]0, vb[2]0, vb[0]1, vb[1]1 and vb[2]1. Properties
	// cannot store null values, so every array in vblist needs three non-null strings for these
	// calls to succeed.
	int size = vblist.size();
	for (int i=0 ; i < size; i++){
	    String[] s= (String[])vblist.elementAt(i);
	    sendTrapProps.setProperty("vb[0]"+i,s[0]);
	    sendTrapProps.setProperty("vb[1]"+i,s[1]);
	    sendTrapProps.setProperty("vb[2]"+i,s[2]);
	}
	
	// Every map returned carries this fixed className entry alongside the form values, whichever
	// version was chosen.
	sendTrapProps.setProperty("className","com.adventnet.nms.eventdb.SendTrap");
	return sendTrapProps;
	
    }
    private javax.swing.JTextField community;
    private javax.swing.JTextField distination;
    private javax.swing.JTextField enterprise;
    private javax.swing.JTextField genericType;
    private javax.swing.JButton helpButton;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton5;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel13;
    private javax.swing.JPanel jPanel14;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JLabel lenterprise;
    private javax.swing.JLabel lgeneric;
    private javax.swing.JLabel lspecific;
    private javax.swing.JLabel ltrap;
    private javax.swing.JButton okButton;
    private javax.swing.JTextField port;
    private javax.swing.JTextField specificType;
    private javax.swing.JTextField stname;
    private javax.swing.JTextField time;
    private javax.swing.JTextField trapOID;
    /**
     * v1 and v2 are not placed in a ButtonGroup; keeping exactly one selected depends on the two
     * action handlers and on setProperties setting both buttons every time.
     */
    private javax.swing.JRadioButton v1;
    private javax.swing.JRadioButton v2;
    
}
