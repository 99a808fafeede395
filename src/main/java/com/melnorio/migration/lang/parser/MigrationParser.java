/*
 * Builds the PSI tree for a migration script made of rename statements grouped under VERSION
 * blocks, by recursive descent over a PsiBuilder token stream. parseLight opens the root section
 * and calls script, which loops over versionBlock. Each block body loops over statement, which
 * tries each rename form in turn. Those forms descend into shared pieces such as sidRename,
 * compoundID, signature and the class-set rules. The rule methods pass l + 1 to the rules they
 * call and wrap their tokens in enter_section_/exit_section_, so an unpinned failed attempt is
 * rolled back before the next alternative runs; keyword-led renames pin after their keyword.
 */
package com.melnorio.migration.lang.parser;

import com.intellij.lang.ASTNode;
import com.intellij.lang.LightPsiParser;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiBuilder.Marker;
import com.intellij.lang.PsiParser;
import com.intellij.psi.tree.IElementType;

import static com.melnorio.migration.lang.parser.MigrationParserUtil.*;
import static com.melnorio.migration.lang.psi.MigrationTypes.*;

/**
 * Holds no fields; all parse state lives in the PsiBuilder and the level argument passed down each
 * call.
 */
public class MigrationParser implements PsiParser, LightPsiParser {

    public ASTNode parse(IElementType t, PsiBuilder b) {
        // The root marker is opened and closed inside parseLight, so by the time getTreeBuilt is
        // called the tree is complete.
        parseLight(t, b);
        return b.getTreeBuilt();
    }

    public void parseLight(IElementType t, PsiBuilder b) {
        boolean r;
        // adapt_builder_ returns the builder the section helpers work on, which is why b is
        // reassigned; every later call here must use that returned builder.
        b = adapt_builder_(t, b, this, null);
        Marker m = enter_section_(b, 0, _COLLAPSE_, null, null);
        r = parse_root_(t, b);
        // Passing TRUE_CONDITION as the recovery predicate makes the root section absorb any
        // tokens script leaves unread, so stray text after the last well-formed version block
        // stays inside the tree with an error; pinned is true so the root is kept even when r is
        // false.
        exit_section_(b, 0, m, t, r, true, TRUE_CONDITION);
    }

    protected boolean parse_root_(final IElementType t, final PsiBuilder b) {
        return parse_root_(t, b, 0);
    }

    boolean parse_root_(final IElementType t, final PsiBuilder b, final int l) {
        // l starts at 0 and script gets 1; recursion_guard_ checks the level it is given against a
        // depth limit, so each nested call must pass l + 1 for that limit to hold.
        return script(b, l + 1);
    }

    /**
     * ACTION propertyOrActionFullRename
     */
    public boolean actionRename(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "actionRename")) return false;
        // The first-token check rejects the rule without opening a section, so statement can try
        // its alternatives cheaply.
        if (!nextTokenIs(b, ACTION)) return false;
        boolean r, p;
        Marker m = enter_section_(b, l, _NONE_, ACTION_RENAME, null);
        r = consumeToken(b, ACTION);
        p = r; // pin = 1
        r = r && propertyOrActionFullRename(b, l + 1);
        // Once ACTION is consumed p is true, so exit_section_ keeps the ACTION_RENAME node even if
        // the rest fails, and returning r || p tells statement the alternative matched, so no
        // other rename form is tried on the same tokens.
        exit_section_(b, l, m, ACTION_RENAME, r, p, null);
        return r || p;
    }

    /**
     * CLASS sidRename
     */
    public boolean classRename(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "classRename")) return false;
        if (!nextTokenIs(b, CLASS)) return false;
        boolean r, p;
        Marker m = enter_section_(b, l, _NONE_, CLASS_RENAME, null);
        r = consumeToken(b, CLASS);
        p = r; // pin = 1
        // The body is sidRename, shared with tableRename and navigatorElementRename, so all three
        // accept the same a.B -> a.C shape and differ only in keyword and node type.
        r = r && sidRename(b, l + 1);
        exit_section_(b, l, m, CLASS_RENAME, r, p, null);
        return r || p;
    }

    // ID '.' ID
    public boolean compoundID(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "compoundID")) return false;
        if (!nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b, l, COMPOUND_ID);
        // Pin 0 means only the full ID POINT ID run counts: for a.b.c it takes a.b and leaves .c
        // to the caller, and for a lone a it returns false and exit_section_ rolls back to before
        // a.
        boolean r = consumeTokens(b, 0, ID, POINT, ID);
        exit_section_(b, m, COMPOUND_ID, r);
        return r;
    }

    // CONCAT LBRACKET resolve_class_set_list RBRACKET
    public boolean concatenateClassSet(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "concatenateClassSet")) return false;
        if (!nextTokenIs(b, CONCAT)) return false;
        boolean r;
        Marker m = enter_section_(b, l, CONCATENATE_CLASS_SET);
        r = consumeTokens(b, 0, CONCAT, LBRACKET);
        // The body is a full resolveClassSetList, so a concatenation may nest another
        // concatenation or be empty, as in CONCAT LBRACKET RBRACKET.
        r = r && resolveClassSetList(b, l + 1);
        r = r && consumeToken(b, RBRACKET);
        exit_section_(b, m, CONCATENATE_CLASS_SET, r);
        return r;
    }

    // compound_id
    public boolean customClass(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "customClass")) return false;
        // Only a two-part compound id is accepted; a PRIMITIVE_TYPE fails this check without
        // opening a section and is left for singleClass.
        if (!nextTokenIs(b, ID)) return false;
        boolean r;
        Marker m = enter_section_(b, l, CUSTOM_CLASS);
        r = compoundID(b, l + 1);
        exit_section_(b, m, CUSTOM_CLASS, r);
        return r;
    }

    // (custom_class (',' custom_class)*)?
    public boolean customClassList(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "customClassList")) return false;
        Marker m = enter_section_(b, l, _NONE_, CUSTOM_CLASS_LIST, "<custom class list>");
        // The whole list is optional, so the CUSTOM_CLASS_LIST node is made and true returned even
        // for zero classes; this lets an empty bracket pair parse as upClassSet and {a.B,} as an
        // orObjectClassSet with an empty tail.
        customClassList_0(b, l + 1);
        exit_section_(b, l, m, CUSTOM_CLASS_LIST, true, false, null);
        return true;
    }

    // custom_class (',' custom_class)*
    private boolean customClassList_0(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "customClassList_0")) return false;
        boolean r;
        Marker m = enter_section_(b, l, null);
        r = customClass(b, l + 1);
        r = r && customClassList_0_1(b, l + 1);
        // The untyped section fails only when the first class fails, and then it rewinds so the
        // optional list stays empty.
        exit_section_(b, m, null, r);
        return r;
    }

    // (',' custom_class)*
    private boolean customClassList_0_1(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "customClassList_0_1")) return false;
        while (true) {
            int c = current_position_(b);
            if (!customClassList_0_1_0(b, l + 1)) break;
            // empty_element_parsed_guard_ ends the loop if an iteration succeeded without moving
            // past position c, which would otherwise spin forever; the other loops below use it
            // the same way.
            if (!empty_element_parsed_guard_(b, "customClassList_0_1", c)) break;
        }
        return true;
    }

    // ',' custom_class
    private boolean customClassList_0_1_0(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "customClassList_0_1_0")) return false;
        boolean r;
        Marker m = enter_section_(b, l, null);
        r = consumeToken(b, COMMA);
        r = r && customClass(b, l + 1);
        // If a comma is not followed by a class, this section rewinds to before the comma: for
        // [a.B,] the list ends after a.B and upClassSet then fails its RBRACKET check on the
        // comma.
        exit_section_(b, m, null, r);
        return r;
    }

    /**
     * // ФОРМА . СВОЙСТВО . СВОЙСТВО
     * ID POINT ID POINT ID (LBRACKET id_list RBRACKET)?
     */
    public boolean formPropertyID(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formPropertyID")) return false;
        if (!nextTokenIs(b, ID)) return false;
        boolean r;
        Marker m = enter_section_(b, l, FORM_PROPERTY_ID);
        // Exactly three dot-separated parts are required, as in f.o.p; a bracketed id list may
        // follow, as in f.o.p[x, y].
        r = consumeTokens(b, 0, ID, POINT, ID, POINT, ID);
        r = r && formPropertyID_5(b, l + 1);
        exit_section_(b, m, FORM_PROPERTY_ID, r);
        return r;
    }

    // (LBRACKET id_list RBRACKET)?
    private boolean formPropertyID_5(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formPropertyID_5")) return false;
        // The group's result is ignored: for f.o.p[x with no closing bracket, the inner section
        // rewinds to the [ and formPropertyID still succeeds with three parts, leaving [ for the
        // caller.
        formPropertyID_5_0(b, l + 1);
        return true;
    }

    // LBRACKET id_list RBRACKET
    private boolean formPropertyID_5_0(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formPropertyID_5_0")) return false;
        boolean r;
        Marker m = enter_section_(b, l, null);
        r = consumeToken(b, LBRACKET);
        r = r && idList(b, l + 1);
        r = r && consumeToken(b, RBRACKET);
        exit_section_(b, m, null, r);
        return r;
    }

    /**
     * ( ID ( ',' ID)* )?
     */
    public boolean idList(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "idList")) return false;
        Marker m = enter_section_(b, l, _NONE_, ID_LIST, "<id list>");
        // Like customClassList, the ID_LIST node is created and true returned even with no id, so
        // f.o.p[] is accepted.
        idList_0(b, l + 1);
        exit_section_(b, l, m, ID_LIST, true, false, null);
        return true;
    }

    // ID  (',' ID)*
    private boolean idList_0(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "idList_0")) return false;
        boolean r;
        Marker m = enter_section_(b, l, null);
        r = consumeToken(b, ID);
        r = r && idList_0_1(b, l + 1);
        exit_section_(b, m, null, r);
        return r;
    }

    // (',' ID)*
    private boolean idList_0_1(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "idList_0_1")) return false;
        while (true) {
            int c = current_position_(b);
            if (!idList_0_1_0(b, l + 1)) break;
            if (!empty_element_parsed_guard_(b, "idList_0_1", c)) break;
        }
        return true;
    }

    // ',' ID
    private boolean idList_0_1_0(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "idList_0_1_0")) return false;
        boolean r;
        Marker m = enter_section_(b, l, null);
        // COMMA and ID are one unit with pin 0, so in [x,] the trailing comma is rolled back, the
        // loop ends with the comma unread, and formPropertyID_5_0 then fails its RBRACKET check.
        r = consumeTokens(b, 0, COMMA, ID);
        exit_section_(b, m, null, r);
        return r;
    }

    /**
     * NAVIGATOR sidRename
     */
    public boolean navigatorElementRename(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "navigatorElementRename")) return false;
        if (!nextTokenIs(b, NAVIGATOR)) return false;
        boolean r, p;
        Marker m = enter_section_(b, l, _NONE_, NAVIGATOR_ELEMENT_RENAME, null);
        r = consumeToken(b, NAVIGATOR);
        p = r; // pin = 1
        // Uses the same sidRename body as classRename and tableRename.
        r = r && sidRename(b, l + 1);
        exit_section_(b, l, m, NAVIGATOR_ELEMENT_RENAME, r, p, null);
        return r || p;
    }


    // OBJECT object_sid_rename
    public boolean objectRename(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "objectRename")) return false;
        if (!nextTokenIs(b, OBJECT)) return false;
        boolean r, p;
        Marker m = enter_section_(b, l, _NONE_, OBJECT_RENAME, null);
        r = consumeToken(b, OBJECT);
        p = r; // pin = 1
        // Unlike the other keyword renames, both sides are three-part staticObjectID values, as in
        // m.C.o -> m.C.p.
        r = r && objectSidRename(b, l + 1);
        exit_section_(b, l, m, OBJECT_RENAME, r, p, null);
        return r || p;
    }

    // static_object_id ARROW static_object_id
    public boolean objectSidRename(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "objectSidRename")) return false;
        if (!nextTokenIs(b, ID)) return false;
        boolean r;
        Marker m = enter_section_(b, l, OBJECT_SID_RENAME);
        r = staticObjectID(b, l + 1);
        r = r && consumeToken(b, ARROW);
        // Both sides call staticObjectID at the same level l + 1, since they are siblings rather
        // than nested.
        r = r && staticObjectID(b, l + 1);
        exit_section_(b, m, OBJECT_SID_RENAME, r);
        return r;
    }

    // LBRACE (upClassSet|customClass) (',' customClassList)? RBRACE
    public boolean orObjectClassSet(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "orObjectClassSet")) return false;
        if (!nextTokenIs(b, LBRACE)) return false;
        boolean r;
        Marker m = enter_section_(b, l, OR_OBJECT_CLASS_SET);
        r = consumeToken(b, LBRACE);
        r = r && orObjectClassSet_1(b, l + 1);
        // For {[a.B], c.D, e.F} the first slot takes upClassSet, then the optional group takes the
        // comma and a customClassList holding c.D and e.F; for {a.B,} the tail list is empty.
        r = r && orObjectClassSet_2(b, l + 1);
        r = r && consumeToken(b, RBRACE);
        exit_section_(b, m, OR_OBJECT_CLASS_SET, r);
        return r;
    }

    // upClassSet|customClass
    private boolean orObjectClassSet_1(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "orObjectClassSet_1")) return false;
        boolean r;
        r = upClassSet(b, l + 1);
        // upClassSet needs LBRACKET and customClass needs ID, so at most one can match the next
        // token and the order does not change which inputs are accepted.
        if (!r) r = customClass(b, l + 1);
        return r;
    }

    // (',' customClassList)?
    private boolean orObjectClassSet_2(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "orObjectClassSet_2")) return false;
        orObjectClassSet_2_0(b, l + 1);
        return true;
    }

    // ',' customClassList
    private boolean orObjectClassSet_2_0(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "orObjectClassSet_2_0")) return false;
        boolean r;
        Marker m = enter_section_(b, l, null);
        r = consumeToken(b, COMMA);
        r = r && customClassList(b, l + 1);
        exit_section_(b, m, null, r);
        return r;
    }

    // 'FORM' 'PROPERTY' form_property_id '->' form_property_id
    public boolean propertyDrawRename(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "propertyDrawRename")) return false;
        if (!nextTokenIs(b, FORM)) return false;
        boolean r, p;
        Marker m = enter_section_(b, l, _NONE_, PROPERTY_DRAW_RENAME, null);
        // With pin index 1, consumeTokens reports a missing PROPERTY after FORM as an error rather
        // than failing, so r and p become true once FORM is read and this rule claims the
        // statement.
        r = consumeTokens(b, 1, FORM, PROPERTY);
        p = r;
        r = r && formPropertyID(b, l + 1);
        r = r && consumeToken(b, ARROW);
        r = r && formPropertyID(b, l + 1);
        exit_section_(b, l, m, PROPERTY_DRAW_RENAME, r, p, null);
        return r || p;
    }

    // compound_id signature ARROW compound_id signature?
    public boolean propertyOrActionFullRename(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "propertyOrActionFullRename")) return false;
        if (!nextTokenIs(b, ID)) return false;
        boolean r;
        Marker m = enter_section_(b, l, PROPERTY_OR_ACTION_FULL_RENAME);
        r = compoundID(b, l + 1);
        // For m.p[m.A] -> m.q, compoundID takes m.p, signature takes [m.A], then ARROW, compoundID
        // takes m.q and the optional right-hand signature is absent; the left signature is
        // required, so m.p -> m.q fails here.
        r = r && signature(b, l + 1);
        r = r && consumeToken(b, ARROW);
        r = r && compoundID(b, l + 1);
        r = r && propertyOrActionFullRename_4(b, l + 1);
        exit_section_(b, m, PROPERTY_OR_ACTION_FULL_RENAME, r);
        return r;
    }

    // (signature) ?
    private boolean propertyOrActionFullRename_4(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "propertyOrActionFullRename_4")) return false;
        // Ignoring the result makes the right-hand signature optional; a half-written one such as
        // [m.A is rolled back to its [.
        propertyOrActionFullRename_4_0(b, l + 1);
        return true;
    }

    // signature
    private boolean propertyOrActionFullRename_4_0(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "propertyOrActionFullRename_4_0")) return false;
        boolean r;
        Marker m = enter_section_(b, l, null);
        r = signature(b, l + 1);
        exit_section_(b, m, null, r);
        return r;
    }

    // 'PROPERTY' property_or_action_full_rename
    public boolean propertyRename(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "propertyRename")) return false;
        if (!nextTokenIs(b, PROPERTY)) return false;
        boolean r, p;
        Marker m = enter_section_(b, l, _NONE_, PROPERTY_RENAME, null);
        r = consumeToken(b, PROPERTY);
        p = r; // pin = 1
        // Shares propertyOrActionFullRename with actionRename and storedPropertyRename, which
        // differ only in leading keywords and node type.
        r = r && propertyOrActionFullRename(b, l + 1);
        exit_section_(b, l, m, PROPERTY_RENAME, r, p, null);
        return r || p;
    }

    /**
     * concatenateClassSet | orObjectClassSet | upClassSet | singleClass
     */
    public boolean resolveClassSet(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "resolveClassSet")) return false;
        boolean r;
        Marker m = enter_section_(b, l, _NONE_, RESOLVE_CLASS_SET, "<resolve class set>");
        // The alternatives start with CONCAT, LBRACE, LBRACKET, and ID or PRIMITIVE_TYPE
        // respectively, so each is ruled out by its own first-token check and the order only sets
        // which is tried first; the label given to enter_section_ names this rule in
        // expected-token errors when none match.
        r = concatenateClassSet(b, l + 1);
        if (!r) r = orObjectClassSet(b, l + 1);
        if (!r) r = upClassSet(b, l + 1);
        if (!r) r = singleClass(b, l + 1);
        exit_section_(b, l, m, RESOLVE_CLASS_SET, r, false, null);
        return r;
    }

    // (resolve_class_set (',' resolve_class_set)*)?
    public boolean resolveClassSetList(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "resolveClassSetList")) return false;
        Marker m = enter_section_(b, l, _NONE_, RESOLVE_CLASS_SET_LIST, "<resolve class set list>");
        // Optional like customClassList, so CONCAT followed by an empty bracket pair still yields
        // a RESOLVE_CLASS_SET_LIST node.
        resolveClassSetList_0(b, l + 1);
        exit_section_(b, l, m, RESOLVE_CLASS_SET_LIST, true, false, null);
        return true;
    }

    // resolve_class_set (',' resolve_class_set)*
    private boolean resolveClassSetList_0(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "resolveClassSetList_0")) return false;
        boolean r;
        Marker m = enter_section_(b, l, null);
        r = resolveClassSet(b, l + 1);
        r = r && resolveClassSetList_0_1(b, l + 1);
        exit_section_(b, m, null, r);
        return r;
    }

    // (',' resolve_class_set)*
    private boolean resolveClassSetList_0_1(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "resolveClassSetList_0_1")) return false;
        while (true) {
            int c = current_position_(b);
            if (!resolveClassSetList_0_1_0(b, l + 1)) break;
            if (!empty_element_parsed_guard_(b, "resolveClassSetList_0_1", c)) break;
        }
        return true;
    }

    // ',' resolve_class_set
    private boolean resolveClassSetList_0_1_0(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "resolveClassSetList_0_1_0")) return false;
        boolean r;
        Marker m = enter_section_(b, l, null);
        r = consumeToken(b, COMMA);
        // A comma without a following class set is rolled back, and concatenateClassSet then fails
        // its RBRACKET check on that comma.
        r = r && resolveClassSet(b, l + 1);
        exit_section_(b, m, null, r);
        return r;
    }

    // (version_block)*
    boolean script(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "script")) return false;
        while (true) {
            int c = current_position_(b);
            // The loop stops at the first token that is not VERSION and still returns true, so an
            // empty file parses as an empty script and leftover tokens go to the root section in
            // parseLight.
            if (!versionBlock(b, l + 1)) break;
            if (!empty_element_parsed_guard_(b, "script", c)) break;
        }
        return true;
    }

    /**
     * compound_id '->' compound_id
     */
    public boolean sidRename(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "sidRename")) return false;
        if (!nextTokenIs(b, ID)) return false;
        boolean r;
        Marker m = enter_section_(b, l, SID_RENAME);
        r = compoundID(b, l + 1);
        r = r && consumeToken(b, ARROW);
        // Both sides must be two-part compound ids, as in a.B -> a.C; a failure past the arrow
        // rewinds only this section, while a pinned caller keeps its own node.
        r = r && compoundID(b, l + 1);
        exit_section_(b, m, SID_RENAME, r);
        return r;
    }

    // LSQBR (signatureItem (',' signatureItem)*)? RSQBR
    public boolean signature(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "signature")) return false;
        if (!nextTokenIs(b, LSQBR)) return false;
        boolean r;
        Marker m = enter_section_(b, l, SIGNATURE);
        r = consumeToken(b, LSQBR);
        // signature_1 always returns true, so the brackets may be empty, as in LSQBR RSQBR.
        r = r && signature_1(b, l + 1);
        r = r && consumeToken(b, RSQBR);
        exit_section_(b, m, SIGNATURE, r);
        return r;
    }

    // (signatureItem (',' signatureItem)*)?
    private boolean signature_1(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "signature_1")) return false;
        signature_1_0(b, l + 1);
        return true;
    }

    // signatureItem (',' signatureItem)*
    private boolean signature_1_0(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "signature_1_0")) return false;
        boolean r;
        Marker m = enter_section_(b, l, null);
        r = signatureItem(b, l + 1);
        r = r && signature_1_0_1(b, l + 1);
        exit_section_(b, m, null, r);
        return r;
    }

    // (',' signatureItem)*
    private boolean signature_1_0_1(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "signature_1_0_1")) return false;
        while (true) {
            int c = current_position_(b);
            if (!signature_1_0_1_0(b, l + 1)) break;
            if (!empty_element_parsed_guard_(b, "signature_1_0_1", c)) break;
        }
        return true;
    }

    // ',' signatureItem
    private boolean signature_1_0_1_0(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "signature_1_0_1_0")) return false;
        boolean r;
        Marker m = enter_section_(b, l, null);
        r = consumeToken(b, COMMA);
        r = r && signatureItem(b, l + 1);
        exit_section_(b, m, null, r);
        return r;
    }

    /**
     * UNKNOWNCLASS | resolve_class_set
     */
    public boolean signatureItem(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "signatureItem")) return false;
        boolean r;
        Marker m = enter_section_(b, l, _NONE_, SIGNATURE_ITEM, "<signature item>");
        // UNKNOWNCLASS is its own token and cannot start any class set, so LSQBR ID POINT ID COMMA
        // UNKNOWNCLASS RSQBR yields two SIGNATURE_ITEM nodes, one per alternative.
        r = consumeToken(b, UNKNOWNCLASS);
        if (!r) r = resolveClassSet(b, l + 1);
        exit_section_(b, l, m, SIGNATURE_ITEM, r, false, null);
        return r;
    }

    /**
     * custom_class | primitive_type
     */
    public boolean singleClass(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "singleClass")) return false;
        // The combined check accepts ID or PRIMITIVE_TYPE and reports both under the single-class
        // label when neither is next.
        if (!nextTokenIs(b, "<single class>", ID, PRIMITIVE_TYPE)) return false;
        boolean r;
        Marker m = enter_section_(b, l, _NONE_, SINGLE_CLASS, "<single class>");
        r = customClass(b, l + 1);
        if (!r) r = consumeToken(b, PRIMITIVE_TYPE);
        exit_section_(b, l, m, SINGLE_CLASS, r, false, null);
        return r;
    }

    /**
     * property_rename
     * | action_rename
     * | stored_property_rename
     * | class_rename
     * | table_rename
     * | navigator_element_rename
     * | object_rename
     * | property_draw_rename
     */
    public boolean statement(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "statement")) return false;
        boolean r;
        Marker m = enter_section_(b, l, _NONE_, STATEMENT, "<statement>");
        // The alternatives lead with PROPERTY, ACTION, STORED, CLASS, TABLE, NAVIGATOR, OBJECT and
        // FORM, all distinct, so at most one gets past its first-token check for a given
        // statement.
        r = propertyRename(b, l + 1);
        if (!r) r = actionRename(b, l + 1);
        if (!r) r = storedPropertyRename(b, l + 1);
        if (!r) r = classRename(b, l + 1);
        if (!r) r = tableRename(b, l + 1);
        if (!r) r = navigatorElementRename(b, l + 1);
        if (!r) r = objectRename(b, l + 1);
        if (!r) r = propertyDrawRename(b, l + 1);
        // statement_recover runs as the recovery predicate: tokens are skipped while it holds. For
        // PROPERTY m.p -> m.q TABLE a.B -> a.C, propertyRename pins on PROPERTY and fails at the
        // missing signature but returns true; recovery skips -> m.q, since ARROW and ID are not
        // statement starts, and the next statement begins at TABLE.
        exit_section_(b, l, m, STATEMENT, r, false, this::statement_recover);
        return r;
    }

    // !statement_start
    boolean statement_recover(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "statement_recover")) return false;
        boolean r;
        Marker m = enter_section_(b, l, _NOT_);
        // The _NOT_ section rewinds whatever statement_start consumed, so this only peeks and is
        // true while the next token is not a statement start.
        r = !statement_start(b, l + 1);
        exit_section_(b, l, m, null, r, false, null);
        return r;
    }

    // STORED | FORM | PROPERTY | ACTION | CLASS | NAVIGATOR | TABLE | OBJECT | RBRACE
    boolean statement_start(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "statement_start")) return false;
        boolean r;
        r = consumeToken(b, STORED);
        if (!r) r = consumeToken(b, FORM);
        if (!r) r = consumeToken(b, PROPERTY);
        if (!r) r = consumeToken(b, ACTION);
        if (!r) r = consumeToken(b, CLASS);
        if (!r) r = consumeToken(b, NAVIGATOR);
        if (!r) r = consumeToken(b, TABLE);
        if (!r) r = consumeToken(b, OBJECT);
        // RBRACE is in the set so recovery stops at the end of a version block and leaves the
        // brace for versionBlockBody.
        if (!r) r = consumeToken(b, RBRACE);
        return r;
    }

    /**
     * ID POINT ID POINT ID
     */
    public boolean staticObjectID(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "staticObjectID")) return false;
        if (!nextTokenIs(b, ID)) return false;
        boolean r;
        Marker m = enter_section_(b, l, STATIC_OBJECT_ID);
        // Exactly three parts; a two-part a.b fails and exit_section_ rolls it back.
        r = consumeTokens(b, 0, ID, POINT, ID, POINT, ID);
        exit_section_(b, m, STATIC_OBJECT_ID, r);
        return r;
    }

    /**
     * STORED PROPERTY propertyOrActionFullRename
     */
    public boolean storedPropertyRename(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "storedPropertyRename")) return false;
        if (!nextTokenIs(b, STORED)) return false;
        boolean r, p;
        Marker m = enter_section_(b, l, _NONE_, STORED_PROPERTY_RENAME, null);
        // STORED PROPERTY behaves like one keyword: the pin below takes effect after both
        // tokens, and a lone STORED is reported as a missing PROPERTY.
        r = consumeTokens(b, 1, STORED, PROPERTY);
        p = r; // pin = 1
        r = r && propertyOrActionFullRename(b, l + 1);
        exit_section_(b, l, m, STORED_PROPERTY_RENAME, r, p, null);
        return r || p;
    }

    /**
     * TABLE sidRename
     */
    public boolean tableRename(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "tableRename")) return false;
        if (!nextTokenIs(b, TABLE)) return false;
        boolean r, p;
        Marker m = enter_section_(b, l, _NONE_, TABLE_RENAME, null);
        r = consumeToken(b, TABLE);
        p = r; // pin = 1
        r = r && sidRename(b, l + 1);
        exit_section_(b, l, m, TABLE_RENAME, r, p, null);
        return r || p;
    }

    // LBRACKET customClassList RBRACKET
    public boolean upClassSet(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "upClassSet")) return false;
        if (!nextTokenIs(b, LBRACKET)) return false;
        boolean r;
        Marker m = enter_section_(b, l, UP_CLASS_SET);
        r = consumeToken(b, LBRACKET);
        r = r && customClassList(b, l + 1);
        r = r && consumeToken(b, RBRACKET);
        exit_section_(b, m, UP_CLASS_SET, r);
        return r;
    }

    // versionLiteral versionBlockBody
    public boolean versionBlock(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "versionBlock")) return false;
        if (!nextTokenIs(b, VERSION)) return false;
        boolean r;
        Marker m = enter_section_(b, l, VERSION_BLOCK);
        // The block is not pinned, so if its body fails, for example with no closing RBRACE, the
        // whole VERSION_BLOCK is rolled back, script's loop ends there, and the tokens fall to the
        // root section.
        r = versionLiteral(b, l + 1);
        r = r && versionBlockBody(b, l + 1);
        exit_section_(b, m, VERSION_BLOCK, r);
        return r;
    }

    // LBRACE (statement)* RBRACE
    public boolean versionBlockBody(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "versionBlockBody")) return false;
        if (!nextTokenIs(b, LBRACE)) return false;
        boolean r;
        Marker m = enter_section_(b, l, VERSION_BLOCK_BODY);
        r = consumeToken(b, LBRACE);
        r = r && versionBlockBody_1(b, l + 1);
        // The loop above ends when statement returns false, and the block then needs RBRACE as its
        // next token.
        r = r && consumeToken(b, RBRACE);
        exit_section_(b, m, VERSION_BLOCK_BODY, r);
        return r;
    }

    // (statement)*
    private boolean versionBlockBody_1(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "versionBlockBody_1")) return false;
        while (true) {
            int c = current_position_(b);
            // statement returns false when no alternative matches its first token and nothing is
            // pinned, which ends the loop.
            if (!statement(b, l + 1)) break;
            if (!empty_element_parsed_guard_(b, "versionBlockBody_1", c)) break;
        }
        return true;
    }

    // VERSION
    public boolean versionLiteral(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "versionLiteral")) return false;
        if (!nextTokenIs(b, VERSION)) return false;
        boolean r;
        Marker m = enter_section_(b, l, VERSION_LITERAL);
        // The VERSION token gets its own VERSION_LITERAL node inside the block.
        r = consumeToken(b, VERSION);
        exit_section_(b, m, VERSION_LITERAL, r);
        return r;
    }
}
