/*
 * Recursive-descent parser for LSF over a PsiBuilder. Each rule method implements the grammar in
 * the comment above it. It takes the builder and a nesting level l that grows by one per call,
 * returns whether its rule matched, and wraps what it consumed in a marker closed with the rule's
 * node type. Parsing of a file is split in two: the root rule collapses all top-level text into
 * one LAZY_SCRIPT_STATEMENT leaf, and a later parse entered with that type as root expands it into
 * statements. Statement rules pin once their leading keyword has matched, and scriptStatement
 * skips bad tokens through statementRecover.
 */
package com.melnorio.lang.parser;

import com.intellij.lang.ASTNode;
import com.intellij.lang.LightPsiParser;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiBuilder.Marker;
import com.intellij.lang.PsiParser;
import com.intellij.psi.tree.IElementType;

import static com.melnorio.lang.parser.LSFParserUtil.*;
import static com.melnorio.lang.psi.LSFTypes.*;

public class LSFParser implements PsiParser, LightPsiParser {

    public ASTNode parse(IElementType t, PsiBuilder b) {
        // parseLight builds the whole tree into the builder, and getTreeBuilt then hands back its
        // root node.
        parseLight(t, b);
        return b.getTreeBuilt();
    }

    public void parseLight(IElementType t, PsiBuilder b) {
        // b is replaced by the adapted builder before any rule runs, and every rule below only
        // ever sees that one.
        b = adapt_builder_(t, b, this, null);
        Marker m = enter_section_(b, 0, _COLLAPSE_, null, null);
        boolean r = parse_root_(t, b, 0);
        // Passing TRUE_CONDITION as the predicate means every token the root rule leaves over,
        // such as those after a stray top-level '}', is taken in before the root closes, so the
        // root spans the whole text.
        exit_section_(b, 0, m, t, r, true, TRUE_CONDITION);
    }

    boolean parse_root_(IElementType t, PsiBuilder b, int l) {
        // With LAZY_SCRIPT_STATEMENT as the root, collapsed text is being expanded, so it is
        // parsed as a run of statements. Any other root, the file itself, only gets the cheap
        // collapsing pass.
        return t == LAZY_SCRIPT_STATEMENT ? rep(b, l + 1, this::scriptStatement) : lazyScriptStatement(b, l + 1);
    }

    // scriptStatement*, parsed lazily: its tokens up to the closing brace or the end collapse into one node
    public boolean lazyScriptStatement(PsiBuilder b, int l) {
        // recursion_guard_ returns false once the level l passes the helper's limit. Every rule
        // starts with it, so deeply nested input makes rules fail rather than recurse without
        // bound.
        if (!recursion_guard_(b, l, "lazyScriptStatement")) return false;
        Marker m = b.mark();
        // depth counts braces opened inside the chunk, and the loop stops only at eof or at a '}'
        // met at depth 0. For a { b } } c the chunk is a { b }, and the second '}' is left for the
        // caller.
        for (int depth = 0; !b.eof() && (depth > 0 || b.getTokenType() != RBRACE); b.advanceLexer()) {
            if (b.getTokenType() == LBRACE) depth++;
            else if (b.getTokenType() == RBRACE) depth--;
        }
        // collapse turns every token from the mark to here into one leaf of type
        // LAZY_SCRIPT_STATEMENT, so none of its statements are built during this pass.
        m.collapse(LAZY_SCRIPT_STATEMENT);
        // It succeeds even when no token was taken, so an empty meta-code body between braces
        // still parses.
        return true;
    }

    // emptyStatement | classStatement | groupStatement | explicitInterfacePropertyStatement |
    //   explicitInterfaceActStatement | formStatement | designStatement | windowStatement | windowHideStatement |
    //   showDepStatement | constraintStatement | metaCodeDeclStatement | metaCodeStatement
    public boolean scriptStatement(PsiBuilder b, int l) {
        // Past this line scriptStatement always returns true, whether or not an alternative
        // matched. These checks are therefore what end a rep loop over statements: at eof, at a
        // '}' and at the END that closes a META declaration.
        if (!recursion_guard_(b, l, "scriptStatement") || b.eof() || nextTokenIsFast(b, RBRACE, END)) return false;
        Marker m = enter_section_(b, l, _NONE_, SCRIPT_STATEMENT, "<statement>");
        // Alternatives are tried in order and the first to return true wins. Pinned statement
        // rules return true once their keyword matched, so a broken CLASS statement never falls
        // through to later alternatives. The property statement is the only alternative that
        // starts with ID. EXTEND begins both classStatement and formStatement, and the CLASS or
        // FORM after it decides between them.
        boolean r = emptyStatement(b, l + 1) || classStatement(b, l + 1) || groupStatement(b, l + 1)
                || explicitInterfacePropertyStatement(b, l + 1) || explicitInterfaceActStatement(b, l + 1)
                || formStatement(b, l + 1) || designStatement(b, l + 1) || windowStatement(b, l + 1)
                || windowHideStatement(b, l + 1) || showDepStatement(b, l + 1) || constraintStatement(b, l + 1)
                || metaCodeDeclStatement(b, l + 1) || metaCodeStatement(b, l + 1);
        // statementRecover goes to exit_section_ as the recovery predicate. After a statement that
        // matched nothing or stopped partway, tokens can be skipped up to the next place the
        // predicate accepts, so one bad statement does not derail the ones after it.
        exit_section_(b, l, m, SCRIPT_STATEMENT, r, true, this::statementRecover);
        return true;
    }

    boolean statementRecover(PsiBuilder b, int l) {
        // Answers true, meaning keep skipping, until the next token is ';', which emptyStatement
        // then takes. It also stops at a token that can start a statement, such as ID for property
        // statements or '@' for meta-code uses, and at the '}' or END that closes a block.
        return !nextTokenIsFast(b, SEMI, CLASS, EXTEND, GROUP, ID, ACTION, FORM, DESIGN, WINDOW, HIDE, SHOWDEP, CONSTRAINT,
                META, ATSIGN, RBRACE, END);
    }

    // ';'
    public boolean emptyStatement(PsiBuilder b, int l) {
        // nextTokenIs is checked before any marker opens, so a rule whose first token cannot match
        // returns false at once; most rules below start the same way.
        if (!recursion_guard_(b, l, "emptyStatement") || !nextTokenIs(b, SEMI)) return false;
        Marker m = enter_section_(b);
        // The short enter_section_ form carries no pin. The && chains in rules built this way turn
        // false as soon as any part fails, and closeSection receives that result along with the
        // node type.
        return closeSection(b, m, EMPTY_STATEMENT, consumeToken(b, SEMI));
    }

    // (classDecl | extendingClassDeclaration) (':' nonEmptyCustomClassUsageList)? ';'
    boolean classStatement(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "classStatement")) return false;
        Marker m = enter_section_(b, l, _NONE_);
        // The statement starts with CLASS name or EXTEND CLASS name, as in CLASS A : B, C; or
        // EXTEND CLASS A : D;, and p records that one of them matched.
        boolean r = (classDecl(b, l + 1) || extendingClassDeclaration(b, l + 1)), p = r;
        // LSFClassSet.resolve looks for the optional parent list as a following sibling of the
        // declaration node, not inside it.
        r = r && opt(b, l + 1, t(COLON), this::nonEmptyCustomClassUsageList) && consumeToken(b, SEMI);
        // exit_section_ gets no node type here, unlike classDecl's. p goes in as the pinned flag,
        // so a statement missing its ';' still reports a match and stops the alternatives in
        // scriptStatement.
        exit_section_(b, l, m, r, p, null);
        return r || p;
    }

    // CLASS simpleName
    public boolean classDecl(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "classDecl") || !nextTokenIs(b, CLASS)) return false;
        Marker m = enter_section_(b, l, _NONE_, CLASS_DECL, null);
        // CLASS_DECL pins on the CLASS keyword: once CLASS is consumed the rule reports a match
        // even if no name follows, which is why resolve skips declarations with a null name.
        boolean r = consumeToken(b, CLASS), p = r;
        r = r && simpleName(b, l + 1);
        exit_section_(b, l, m, CLASS_DECL, r, p, null);
        return r || p;
    }

    // EXTEND CLASS customClassUsageWrapper?
    public boolean extendingClassDeclaration(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "extendingClassDeclaration") || !nextTokenIs(b, EXTEND)) return false;
        Marker m = enter_section_(b, l, _NONE_, EXTENDING_CLASS_DECLARATION, null);
        // EXTEND and CLASS are consumed as one step, and p is set only if both matched. EXTEND
        // FORM therefore leaves this rule unmatched, and formStatement gets its chance.
        boolean r = consumeTokens(b, 0, EXTEND, CLASS), p = r;
        // The class name after EXTEND CLASS is optional, so resolve can also meet extending
        // declarations with no name.
        r = r && opt(b, l + 1, this::customClassUsageWrapper);
        exit_section_(b, l, m, EXTENDING_CLASS_DECLARATION, r, p, null);
        return r || p;
    }

    // customClassUsage,+
    public boolean nonEmptyCustomClassUsageList(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "nonEmptyCustomClassUsageList") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        // Parents are comma-separated customClassUsage items such as A, M.B; the ID check rejects
        // an empty list up front.
        return closeSection(b, m, NON_EMPTY_CUSTOM_CLASS_USAGE_LIST, list(b, l + 1, this::customClassUsage));
    }

    // GROUP simpleName ';'
    public boolean groupStatement(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "groupStatement") || !nextTokenIs(b, GROUP)) return false;
        Marker m = enter_section_(b, l, _NONE_, GROUP_STATEMENT, null);
        boolean r = consumeToken(b, GROUP), p = r;
        // Once GROUP pins, a missing name or ';' still counts as a GROUP statement, and the rest
        // is left to scriptStatement's recovery.
        r = r && simpleName(b, l + 1) && consumeToken(b, SEMI);
        exit_section_(b, l, m, GROUP_STATEMENT, r, p, null);
        return r || p;
    }

    // CONSTRAINT propertyExpression messagePropertyExpression ';'
    boolean constraintStatement(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "constraintStatement") || !nextTokenIs(b, CONSTRAINT)) return false;
        Marker m = enter_section_(b, l, _NONE_);
        boolean r = consumeToken(b, CONSTRAINT), p = r;
        // CONSTRAINT pins, then the checked expression, the MESSAGE clause and ';' follow, as in
        // CONSTRAINT f(a) MESSAGE 'bad';. exit_section_ gets no node type.
        r = r && propertyExpression(b, l + 1) && messagePropertyExpression(b, l + 1) && consumeToken(b, SEMI);
        exit_section_(b, l, m, r, p, null);
        return r || p;
    }

    // MESSAGE propertyExpression
    public boolean messagePropertyExpression(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "messagePropertyExpression") || !nextTokenIs(b, MESSAGE)) return false;
        Marker m = enter_section_(b);
        // MESSAGE must be followed by an expression here, unlike
        // messageActionPropertyDefinitionBody, where the expression is optional.
        return closeSection(b, m, MESSAGE_PROPERTY_EXPRESSION, consumeToken(b, MESSAGE) &&
                propertyExpression(b, l + 1));
    }

    // SHOWDEP noContextActionOrPropertyUsage,+ ';'
    public boolean showDepStatement(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "showDepStatement") || !nextTokenIs(b, SHOWDEP)) return false;
        Marker m = enter_section_(b, l, _NONE_, SHOW_DEP_STATEMENT, null);
        boolean r = consumeToken(b, SHOWDEP), p = r;
        // Each listed name is a compoundID, e.g. SHOWDEP a, M.b;.
        r = r && list(b, l + 1, this::noContextActionOrPropertyUsage) && consumeToken(b, SEMI);
        exit_section_(b, l, m, SHOW_DEP_STATEMENT, r, p, null);
        return r || p;
    }

    // compoundID
    public boolean noContextActionOrPropertyUsage(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "noContextActionOrPropertyUsage") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, NO_CONTEXT_ACTION_OR_PROPERTY_USAGE, compoundID(b, l + 1));
    }

    // explicitValuePropertyStatement
    public boolean explicitInterfacePropertyStatement(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "explicitInterfacePropertyStatement") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        // explicitInterfacePropertyStatement, explicitValuePropertyStatement and
        // implicitValuePropertyStatement each wrap the next. One property statement thus passes
        // through three sections, and each rechecks ID before opening its marker.
        return closeSection(b, m, EXPLICIT_INTERFACE_PROPERTY_STATEMENT, explicitValuePropertyStatement(b, l + 1));
    }

    // implicitValuePropertyStatement
    public boolean explicitValuePropertyStatement(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "explicitValuePropertyStatement") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, EXPLICIT_VALUE_PROPERTY_STATEMENT, implicitValuePropertyStatement(b, l + 1));
    }

    // propertyDeclaration '=' propertyExpression (charWidthSetting | changeMouseSetting | echoSymbolsSetting |
    //   materializedSetting | viewTypeSetting)* ';'
    public boolean implicitValuePropertyStatement(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "implicitValuePropertyStatement") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b, l, _NONE_, IMPLICIT_VALUE_PROPERTY_STATEMENT, null);
        // The pin is taken after '=', so name(...) = is enough to commit. Before that, an
        // identifier not followed by a declaration and '=' leaves the statement unmatched.
        boolean r = propertyDeclaration(b, l + 1) && consumeToken(b, EQ), p = r;
        // The settings may repeat and mix in any order, e.g. f(INTEGER a) = g(a) CHARWIDTH 10
        // MATERIALIZED 'x' PANEL;. Only viewTypeSetting has no leading-token check, so
        // classViewType decides whether it matches.
        r = r && propertyExpression(b, l + 1) && rep(b, l + 1, (c, k) -> (charWidthSetting(c, k)
                || changeMouseSetting(c, k) || echoSymbolsSetting(c, k) || materializedSetting(c, k)
                || viewTypeSetting(c, k))) && consumeToken(b, SEMI);
        exit_section_(b, l, m, IMPLICIT_VALUE_PROPERTY_STATEMENT, r, p, null);
        return r || p;
    }

    // simpleName ('(' nonEmptyClassParamDeclareList? ')')?
    boolean propertyDeclaration(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "propertyDeclaration") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        // Closes with a null type instead of a node type of its own. It accepts f, f() and
        // f(INTEGER a, Foo b), since the list inside the brackets is optional.
        return closeSection(b, m, null, simpleName(b, l + 1) &&
                opt(b, l + 1, t(LBRACKET), (c, k) -> opt(c, k, this::nonEmptyClassParamDeclareList), t(RBRACKET)));
    }

    // classParamDeclare,+
    public boolean nonEmptyClassParamDeclareList(PsiBuilder b, int l) {
        // No leading-token check, because classParamDeclare starts with className, which may begin
        // with PRIMITIVE_TYPE or with ID.
        if (!recursion_guard_(b, l, "nonEmptyClassParamDeclareList")) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, NON_EMPTY_CLASS_PARAM_DECLARE_LIST, list(b, l + 1, this::classParamDeclare));
    }

    // className paramDeclare
    public boolean classParamDeclare(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "classParamDeclare")) return false;
        Marker m = enter_section_(b);
        // A parameter is a class followed by a name, e.g. INTEGER a or M.Foo b, and both parts are
        // required.
        return closeSection(b, m, CLASS_PARAM_DECLARE, className(b, l + 1) && paramDeclare(b, l + 1));
    }

    // ID
    public boolean paramDeclare(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "paramDeclare") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, PARAM_DECLARE, consumeToken(b, ID));
    }

    // paramDeclare
    public boolean untypedParamDeclare(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "untypedParamDeclare") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        // untypedParamDeclare only wraps paramDeclare, giving the names bound after INPUT and
        // ADDOBJ a node type of their own.
        return closeSection(b, m, UNTYPED_PARAM_DECLARE, paramDeclare(b, l + 1));
    }

    // CHARWIDTH intLiteral
    public boolean charWidthSetting(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "charWidthSetting") || !nextTokenIs(b, CHARWIDTH)) return false;
        Marker m = enter_section_(b);
        // Only an integer literal is accepted; 10.5 lexes as LEX_UNUMERIC_LITERAL and fails here.
        return closeSection(b, m, CHAR_WIDTH_SETTING, consumeToken(b, CHARWIDTH) && intLiteral(b, l + 1));
    }

    // CHANGEMOUSE stringLiteral hideEditKey?
    public boolean changeMouseSetting(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "changeMouseSetting") || !nextTokenIs(b, CHANGEMOUSE)) return false;
        Marker m = enter_section_(b);
        // A HIDE after the string belongs to this setting, as in CHANGEMOUSE 'x' HIDE, rather than
        // starting a windowHideStatement.
        return closeSection(b, m, CHANGE_MOUSE_SETTING, consumeToken(b, CHANGEMOUSE) && stringLiteral(b, l + 1) &&
                opt(b, l + 1, this::hideEditKey));
    }

    // HIDE
    public boolean hideEditKey(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "hideEditKey") || !nextTokenIs(b, HIDE)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, HIDE_EDIT_KEY, consumeToken(b, HIDE));
    }

    // ECHOSYMBOLS
    public boolean echoSymbolsSetting(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "echoSymbolsSetting") || !nextTokenIs(b, ECHOSYMBOLS)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, ECHO_SYMBOLS_SETTING, consumeToken(b, ECHOSYMBOLS));
    }

    // MATERIALIZED stringLiteral?
    public boolean materializedSetting(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "materializedSetting") || !nextTokenIs(b, MATERIALIZED)) return false;
        Marker m = enter_section_(b);
        // MATERIALIZED may stand alone or take a string, so MATERIALIZED; and MATERIALIZED 'x';
        // both match.
        return closeSection(b, m, MATERIALIZED_SETTING, consumeToken(b, MATERIALIZED) &&
                opt(b, l + 1, this::stringLiteral));
    }

    // classViewType
    public boolean viewTypeSetting(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "viewTypeSetting")) return false;
        Marker m = enter_section_(b);
        // No leading-token check: classViewType alone decides, accepting PANEL, GRID or TOOLBAR.
        return closeSection(b, m, VIEW_TYPE_SETTING, classViewType(b, l + 1));
    }

    // PANEL | GRID | TOOLBAR
    public boolean classViewType(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "classViewType")) return false;
        Marker m = enter_section_(b);
        // The same PANEL and TOOLBAR tokens also appear in windowType, so what they mean depends
        // only on the rule that reads them.
        return closeSection(b, m, CLASS_VIEW_TYPE, (consumeToken(b, PANEL) || consumeToken(b, GRID)
                || consumeToken(b, TOOLBAR)));
    }

    // actionStatement
    public boolean explicitInterfaceActStatement(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "explicitInterfaceActStatement") || !nextTokenIs(b, ACTION)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, EXPLICIT_INTERFACE_ACT_STATEMENT, actionStatement(b, l + 1));
    }

    // ACTION propertyDeclaration actionPropertyDefinitionBody ';'
    public boolean actionStatement(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "actionStatement") || !nextTokenIs(b, ACTION)) return false;
        Marker m = enter_section_(b, l, _NONE_, ACTION_STATEMENT, null);
        boolean r = consumeToken(b, ACTION), p = r;
        // ACTION pins, then the name with optional parameters, the body and ';' must follow, e.g.
        // ACTION a(Foo f) MESSAGE 'hi';.
        r = r && propertyDeclaration(b, l + 1) && actionPropertyDefinitionBody(b, l + 1) && consumeToken(b, SEMI);
        exit_section_(b, l, m, ACTION_STATEMENT, r, p, null);
        return r || p;
    }

    // emptyActionPropertyDefinitionBody | messageActionPropertyDefinitionBody | emailActionPropertyDefinitionBody |
    //   externalActionPropertyDefinitionBody | drillDownActionPropertyDefinitionBody |
    //   writeActionPropertyDefinitionBody | whileActionPropertyDefinitionBody | filterActionPropertyDefinitionBody |
    //   expandGroupObjectActionPropertyDefinitionBody | expandCollapseActionPropertyDefinitionBody | assignAction |
    //   inputAction | localAction | importAction | showAction
    public boolean actionPropertyDefinitionBody(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "actionPropertyDefinitionBody")) return false;
        Marker m = enter_section_(b);
        // Alternatives are tried in order. All but assignAction start with a keyword or '{', so an
        // identifier always goes to assignAction. EXPAND TREE goes to
        // expandGroupObjectActionPropertyDefinitionBody, while EXPAND or COLLAPSE followed by an
        // identifier reaches expandCollapseActionPropertyDefinitionBody. Bodies after DO come back
        // here, so bodies nest.
        return closeSection(b, m, ACTION_PROPERTY_DEFINITION_BODY, (emptyActionPropertyDefinitionBody(b, l + 1)
                || messageActionPropertyDefinitionBody(b, l + 1) || emailActionPropertyDefinitionBody(b, l + 1)
                || externalActionPropertyDefinitionBody(b, l + 1) || drillDownActionPropertyDefinitionBody(b, l + 1)
                || writeActionPropertyDefinitionBody(b, l + 1) || whileActionPropertyDefinitionBody(b, l + 1)
                || filterActionPropertyDefinitionBody(b, l + 1)
                || expandGroupObjectActionPropertyDefinitionBody(b, l + 1)
                || expandCollapseActionPropertyDefinitionBody(b, l + 1) || assignAction(b, l + 1)
                || inputAction(b, l + 1) || localAction(b, l + 1) || importAction(b, l + 1) || showAction(b, l + 1)));
    }

    // '{' '}'
    public boolean emptyActionPropertyDefinitionBody(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "emptyActionPropertyDefinitionBody") || !nextTokenIs(b, LBRACE)) return false;
        Marker m = enter_section_(b);
        // Only an empty pair {} is accepted; braces with anything between them fail this
        // alternative.
        return closeSection(b, m, EMPTY_ACTION_PROPERTY_DEFINITION_BODY, consumeTokens(b, 0, LBRACE, RBRACE));
    }

    // MESSAGE propertyExpression? syncTypeLiteral*
    public boolean messageActionPropertyDefinitionBody(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "messageActionPropertyDefinitionBody") || !nextTokenIs(b, MESSAGE)) return false;
        Marker m = enter_section_(b);
        // The expression is optional and WAIT or NOWAIT may repeat, so MESSAGE alone is a full
        // body, as is MESSAGE 'x' WAIT.
        return closeSection(b, m, MESSAGE_ACTION_PROPERTY_DEFINITION_BODY, consumeToken(b, MESSAGE) &&
                opt(b, l + 1, this::propertyExpression) && rep(b, l + 1, this::syncTypeLiteral));
    }

    // WAIT | NOWAIT
    public boolean syncTypeLiteral(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "syncTypeLiteral")) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, SYNC_TYPE_LITERAL, (consumeToken(b, WAIT) || consumeToken(b, NOWAIT)));
    }

    // EMAIL syncTypeLiteral? (emailRecipientTypeLiteral emailPropertyUsage)* (BODY propertyExpression)*
    public boolean emailActionPropertyDefinitionBody(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "emailActionPropertyDefinitionBody") || !nextTokenIs(b, EMAIL)) return false;
        Marker m = enter_section_(b);
        // Parts come in a fixed order: the sync mode, then recipient pairs such as TO a CC b, then
        // BODY expressions, e.g. EMAIL WAIT TO a BODY f(x).
        return closeSection(b, m, EMAIL_ACTION_PROPERTY_DEFINITION_BODY, consumeToken(b, EMAIL) &&
                opt(b, l + 1, this::syncTypeLiteral) &&
                rep(b, l + 1, this::emailRecipientTypeLiteral, this::emailPropertyUsage) &&
                rep(b, l + 1, t(BODY), this::propertyExpression));
    }

    // TO | CC | BCC
    public boolean emailRecipientTypeLiteral(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "emailRecipientTypeLiteral")) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, EMAIL_RECIPIENT_TYPE_LITERAL, (consumeToken(b, TO) || consumeToken(b, CC)
                || consumeToken(b, BCC)));
    }

    // propertyUsage
    public boolean emailPropertyUsage(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "emailPropertyUsage") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, EMAIL_PROPERTY_USAGE, propertyUsage(b, l + 1));
    }

    // EXTERNAL stringLiteral? propertyExpression* (PARAMS nonEmptyPropertyExpressionList)? (HEADERS
    //   headersPropertyUsage)* (TO nonEmptyNoParamsPropertyUsageList)?
    public boolean externalActionPropertyDefinitionBody(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "externalActionPropertyDefinitionBody") || !nextTokenIs(b, EXTERNAL)) return false;
        Marker m = enter_section_(b);
        // Every part after EXTERNAL is optional, but the parts must appear in the order shown,
        // e.g. EXTERNAL 'x' f(a) PARAMS b(), c() HEADERS h TO r, s.
        return closeSection(b, m, EXTERNAL_ACTION_PROPERTY_DEFINITION_BODY, consumeToken(b, EXTERNAL) &&
                opt(b, l + 1, this::stringLiteral) && rep(b, l + 1, this::propertyExpression) &&
                opt(b, l + 1, t(PARAMS), this::nonEmptyPropertyExpressionList) &&
                rep(b, l + 1, t(HEADERS), this::headersPropertyUsage) &&
                opt(b, l + 1, t(TO), this::nonEmptyNoParamsPropertyUsageList));
    }

    // propertyUsage
    public boolean headersPropertyUsage(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "headersPropertyUsage") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, HEADERS_PROPERTY_USAGE, propertyUsage(b, l + 1));
    }

    // propertyUsage,+
    public boolean nonEmptyNoParamsPropertyUsageList(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "nonEmptyNoParamsPropertyUsageList") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, NON_EMPTY_NO_PARAMS_PROPERTY_USAGE_LIST, list(b, l + 1, this::propertyUsage));
    }

    // DRILLDOWN propertyExpression?
    public boolean drillDownActionPropertyDefinitionBody(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "drillDownActionPropertyDefinitionBody")
                || !nextTokenIs(b, DRILLDOWN)) return false;
        Marker m = enter_section_(b);
        // The expression is optional, so DRILLDOWN alone is a full body.
        return closeSection(b, m, DRILL_DOWN_ACTION_PROPERTY_DEFINITION_BODY, consumeToken(b, DRILLDOWN) &&
                opt(b, l + 1, this::propertyExpression));
    }

    // WRITE propertyExpression (TO propertyExpression)?
    public boolean writeActionPropertyDefinitionBody(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "writeActionPropertyDefinitionBody") || !nextTokenIs(b, WRITE)) return false;
        Marker m = enter_section_(b);
        // WRITE needs an expression, and TO with a second expression may follow, as in WRITE f(a)
        // TO g().
        return closeSection(b, m, WRITE_ACTION_PROPERTY_DEFINITION_BODY, consumeToken(b, WRITE) &&
                propertyExpression(b, l + 1) && opt(b, l + 1, t(TO), this::propertyExpression));
    }

    // WHILE propertyExpression? (ORDER nonEmptyPropertyExpressionList)? inlineOption? forAddObjClause? (DO
    //   actionPropertyDefinitionBody)?
    public boolean whileActionPropertyDefinitionBody(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "whileActionPropertyDefinitionBody") || !nextTokenIs(b, WHILE)) return false;
        Marker m = enter_section_(b);
        // Every clause after WHILE is optional, but their order is fixed, e.g. WHILE f(x) ORDER
        // g(x) INLINE ADDOBJ n = Foo DO MESSAGE 'x'. The DO body is parsed by
        // actionPropertyDefinitionBody again.
        return closeSection(b, m, WHILE_ACTION_PROPERTY_DEFINITION_BODY, consumeToken(b, WHILE) &&
                opt(b, l + 1, this::propertyExpression) &&
                opt(b, l + 1, t(ORDER), this::nonEmptyPropertyExpressionList) && opt(b, l + 1, this::inlineOption) &&
                opt(b, l + 1, this::forAddObjClause) && opt(b, l + 1, t(DO), this::actionPropertyDefinitionBody));
    }

    // INLINE
    public boolean inlineOption(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "inlineOption") || !nextTokenIs(b, INLINE)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, INLINE_OPTION, consumeToken(b, INLINE));
    }

    // ADDOBJ untypedParamDeclare '=' customClassUsage
    public boolean forAddObjClause(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "forAddObjClause") || !nextTokenIs(b, ADDOBJ)) return false;
        Marker m = enter_section_(b);
        // ADDOBJ binds a new name to a class with '=', e.g. ADDOBJ n = Foo or ADDOBJ n = M.Foo.
        return closeSection(b, m, FOR_ADD_OBJ_CLAUSE, consumeToken(b, ADDOBJ) && untypedParamDeclare(b, l + 1) &&
                consumeToken(b, EQ) && customClassUsage(b, l + 1));
    }

    // FILTER groupObjectID propertyUsage?
    public boolean filterActionPropertyDefinitionBody(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "filterActionPropertyDefinitionBody") || !nextTokenIs(b, FILTER)) return false;
        Marker m = enter_section_(b);
        // The target is a two-part groupObjectID, e.g. FILTER f.g, optionally followed by a
        // property usage.
        return closeSection(b, m, FILTER_ACTION_PROPERTY_DEFINITION_BODY, consumeToken(b, FILTER) &&
                groupObjectID(b, l + 1) && opt(b, l + 1, this::propertyUsage));
    }

    // EXPAND TREE groupObjectID (OBJECTS objectExpr,+)?
    public boolean expandGroupObjectActionPropertyDefinitionBody(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "expandGroupObjectActionPropertyDefinitionBody")
                || !nextTokenIs(b, EXPAND)) return false;
        Marker m = enter_section_(b);
        // EXPAND and TREE are consumed as one step, so EXPAND followed by anything else fails here
        // and reaches expandCollapseActionPropertyDefinitionBody. The OBJECTS part lists
        // objectExpr items, e.g. OBJECTS a = f(x), b = c.
        return closeSection(b, m, EXPAND_GROUP_OBJECT_ACTION_PROPERTY_DEFINITION_BODY, consumeTokens(b, 0, EXPAND, TREE) &&
                groupObjectID(b, l + 1) && opt(b, l + 1, t(OBJECTS), (c, k) -> list(c, k, this::objectExpr)));
    }

    // objectUsage '=' propertyExpression
    public boolean objectExpr(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "objectExpr") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, OBJECT_EXPR, objectUsage(b, l + 1) && consumeToken(b, EQ) &&
                propertyExpression(b, l + 1));
    }

    // (EXPAND | COLLAPSE) componentID
    public boolean expandCollapseActionPropertyDefinitionBody(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "expandCollapseActionPropertyDefinitionBody")) return false;
        Marker m = enter_section_(b);
        // No leading-token check: the rule needs EXPAND or COLLAPSE first, then a single component
        // identifier, e.g. COLLAPSE c.
        return closeSection(b, m, EXPAND_COLLAPSE_ACTION_PROPERTY_DEFINITION_BODY, (consumeToken(b, EXPAND)
                || consumeToken(b, COLLAPSE)) && componentID(b, l + 1));
    }

    // changePropertyBody '<-' propertyExpression wherePropertyExpression?
    boolean assignAction(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "assignAction") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        // The target uses the call form, then the arrow the lexer builds from <-, then the value
        // and an optional WHERE, e.g. f(a) <- g(a) WHERE h(a). The rule closes with a null type.
        return closeSection(b, m, null, changePropertyBody(b, l + 1) && consumeToken(b, ASSIGN) &&
                propertyExpression(b, l + 1) && opt(b, l + 1, this::wherePropertyExpression));
    }

    // propertyUsage '(' parameterOrExpressionList ')'
    public boolean changePropertyBody(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "changePropertyBody") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        // The target must carry brackets, as in f(a) or f(), so a bare identifier is never an
        // assignment target.
        return closeSection(b, m, CHANGE_PROPERTY_BODY, propertyUsage(b, l + 1) && consumeToken(b, LBRACKET) &&
                parameterOrExpressionList(b, l + 1) && consumeToken(b, RBRACKET));
    }

    // propertyExpression,+?
    public boolean parameterOrExpressionList(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "parameterOrExpressionList")) return false;
        Marker m = enter_section_(b);
        // No leading-token check and an optional list, so this rule also matches an empty argument
        // list, which is what lets f() parse.
        return closeSection(b, m, PARAMETER_OR_EXPRESSION_LIST, opt(b, l + 1, (c, k) -> list(c, k, this::propertyExpression)));
    }

    // WHERE propertyExpression
    public boolean wherePropertyExpression(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "wherePropertyExpression") || !nextTokenIs(b, WHERE)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, WHERE_PROPERTY_EXPRESSION, consumeToken(b, WHERE) && propertyExpression(b, l + 1));
    }

    // INPUT untypedParamDeclare '=' classOrExpression doInputBody?
    boolean inputAction(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "inputAction") || !nextTokenIs(b, INPUT)) return false;
        Marker m = enter_section_(b);
        // INPUT binds a name with '=' to a class or an expression, optionally followed by a body,
        // e.g. INPUT n = Foo DO MESSAGE 'x'. The rule closes with a null type.
        return closeSection(b, m, null, consumeToken(b, INPUT) && untypedParamDeclare(b, l + 1) &&
                consumeToken(b, EQ) && classOrExpression(b, l + 1) && opt(b, l + 1, this::doInputBody));
    }

    // customClassUsage !('(' | '[' | LIKE) | propertyExpression
    public boolean classOrExpression(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "classOrExpression")) return false;
        Marker m = enter_section_(b);
        // The class alternative wins only when the identifier is not followed by '(', '[' or LIKE.
        // In INPUT n = Foo the Foo is a class. f(a), f[INTEGER](a) and a LIKE b fail the lookahead
        // and are parsed by propertyExpression instead.
        return closeSection(b, m, CLASS_OR_EXPRESSION, (seq(b, l + 1, this::customClassUsage, (c, k) -> !nextTokenIsFast(c, LBRACKET, LSQBR, LIKE))
                || propertyExpression(b, l + 1)));
    }

    // doMainBody | actionPropertyDefinitionBody
    public boolean doInputBody(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "doInputBody")) return false;
        Marker m = enter_section_(b);
        // doMainBody is tried first, so a body starting with DO is read as DO plus an optional
        // action body, and any other body is read directly.
        return closeSection(b, m, DO_INPUT_BODY, (doMainBody(b, l + 1) || actionPropertyDefinitionBody(b, l + 1)));
    }

    // DO actionPropertyDefinitionBody?
    public boolean doMainBody(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "doMainBody") || !nextTokenIs(b, DO)) return false;
        Marker m = enter_section_(b);
        // DO alone is enough, because the action body after it is optional.
        return closeSection(b, m, DO_MAIN_BODY, consumeToken(b, DO) &&
                opt(b, l + 1, this::actionPropertyDefinitionBody));
    }

    // LOCAL nonEmptyLocalPropertyDeclarationNameList '=' className '(' classNameList ')'
    boolean localAction(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "localAction") || !nextTokenIs(b, LOCAL)) return false;
        Marker m = enter_section_(b);
        // All parts are required, e.g. LOCAL a, b = INTEGER(Foo, Bar). The brackets may hold
        // nothing, since classNameList wraps an optional list. The rule closes with a null type.
        return closeSection(b, m, null, consumeToken(b, LOCAL) && nonEmptyLocalPropertyDeclarationNameList(b, l + 1) &&
                consumeToken(b, EQ) && className(b, l + 1) && consumeToken(b, LBRACKET) && classNameList(b, l + 1) &&
                consumeToken(b, RBRACKET));
    }

    // localPropertyDeclarationName,+
    public boolean nonEmptyLocalPropertyDeclarationNameList(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "nonEmptyLocalPropertyDeclarationNameList") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, NON_EMPTY_LOCAL_PROPERTY_DECLARATION_NAME_LIST, list(b, l + 1, this::localPropertyDeclarationName));
    }

    // simpleName
    public boolean localPropertyDeclarationName(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "localPropertyDeclarationName") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, LOCAL_PROPERTY_DECLARATION_NAME, simpleName(b, l + 1));
    }

    // nonEmptyClassNameList?
    public boolean classNameList(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "classNameList")) return false;
        Marker m = enter_section_(b);
        // Wraps an optional list, so the rule matches even between empty brackets, as in LOCAL a =
        // Foo().
        return closeSection(b, m, CLASS_NAME_LIST, opt(b, l + 1, this::nonEmptyClassNameList));
    }

    // className,+
    public boolean nonEmptyClassNameList(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "nonEmptyClassNameList")) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, NON_EMPTY_CLASS_NAME_LIST, list(b, l + 1, this::className));
    }

    // IMPORT sheetExpression? FROM propertyExpression (FIELDS nonEmptyImportFieldDefinitions | TO
    //   nonEmptyImportPropertyUsageListWithIds)
    boolean importAction(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "importAction") || !nextTokenIs(b, IMPORT)) return false;
        Marker m = enter_section_(b);
        // After FROM and its expression, exactly one of FIELDS or TO must follow. Examples: IMPORT
        // SHEET s() FROM f() FIELDS INTEGER a, STRING b, or IMPORT FROM f() TO g, n = h.
        return closeSection(b, m, null, consumeToken(b, IMPORT) && opt(b, l + 1, this::sheetExpression) &&
                consumeToken(b, FROM) && propertyExpression(b, l + 1) &&
                (seq(b, l + 1, t(FIELDS), this::nonEmptyImportFieldDefinitions)
                || seq(b, l + 1, t(TO), this::nonEmptyImportPropertyUsageListWithIds)));
    }

    // SHEET propertyExpression
    public boolean sheetExpression(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "sheetExpression") || !nextTokenIs(b, SHEET)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, SHEET_EXPRESSION, consumeToken(b, SHEET) && propertyExpression(b, l + 1));
    }

    // importFieldDefinition,+
    public boolean nonEmptyImportFieldDefinitions(PsiBuilder b, int l) {
        // Every field definition starts with a built-in class name, so the list is checked against
        // PRIMITIVE_TYPE before a marker opens.
        if (!recursion_guard_(b, l, "nonEmptyImportFieldDefinitions") || !nextTokenIs(b, PRIMITIVE_TYPE)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, NON_EMPTY_IMPORT_FIELD_DEFINITIONS, list(b, l + 1, this::importFieldDefinition));
    }

    // builtInClassName simpleName
    public boolean importFieldDefinition(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "importFieldDefinition") || !nextTokenIs(b, PRIMITIVE_TYPE)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, IMPORT_FIELD_DEFINITION, builtInClassName(b, l + 1) && simpleName(b, l + 1));
    }

    // importPropertyUsageWithId,+
    public boolean nonEmptyImportPropertyUsageListWithIds(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "nonEmptyImportPropertyUsageListWithIds")) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, NON_EMPTY_IMPORT_PROPERTY_USAGE_LIST_WITH_IDS, list(b, l + 1, this::importPropertyUsageWithId));
    }

    // (ID '=')? propertyUsage
    public boolean importPropertyUsageWithId(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "importPropertyUsageWithId")) return false;
        Marker m = enter_section_(b);
        // The leading ID '=' pair is optional, so both n = h and plain h are accepted as list
        // items.
        return closeSection(b, m, IMPORT_PROPERTY_USAGE_WITH_ID, opt(b, l + 1, (c, k) -> consumeTokens(c, 0, ID, EQ)) &&
                propertyUsage(b, l + 1));
    }

    // SHOW nonEmptyFormUsageList formSessionScopeClause? windowTypeLiteral?
    boolean showAction(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "showAction") || !nextTokenIs(b, SHOW)) return false;
        Marker m = enter_section_(b);
        // SHOW needs at least one form name. The session scope and window type are optional and
        // come in that order, e.g. SHOW f, g NEWSESSION DOCKED c. The rule closes with a null
        // type.
        return closeSection(b, m, null, consumeToken(b, SHOW) && nonEmptyFormUsageList(b, l + 1) &&
                opt(b, l + 1, this::formSessionScopeClause) && opt(b, l + 1, this::windowTypeLiteral));
    }

    // formUsage,+
    public boolean nonEmptyFormUsageList(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "nonEmptyFormUsageList") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, NON_EMPTY_FORM_USAGE_LIST, list(b, l + 1, this::formUsage));
    }

    // NEWSESSION | NESTEDSESSION
    public boolean formSessionScopeClause(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formSessionScopeClause")) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, FORM_SESSION_SCOPE_CLAUSE, (consumeToken(b, NEWSESSION)
                || consumeToken(b, NESTEDSESSION)));
    }

    // FLOAT | DOCKED componentID?
    public boolean windowTypeLiteral(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "windowTypeLiteral")) return false;
        Marker m = enter_section_(b);
        // FLOAT stands alone, while DOCKED may name a component, so DOCKED and DOCKED c both
        // match.
        return closeSection(b, m, WINDOW_TYPE_LITERAL, (consumeToken(b, FLOAT)
                || seq(b, l + 1, t(DOCKED), (c, k) -> opt(c, k, this::componentID))));
    }

    // likePE
    public boolean propertyExpression(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "propertyExpression")) return false;
        Marker m = enter_section_(b);
        // propertyExpression, likePE and additiveORPE each pass a node type to closeSection, so
        // even a bare 5 passes through PROPERTY_EXPRESSION, LIKE_PE, ADDITIVE_ORPE and INT_LITERAL
        // sections.
        return closeSection(b, m, PROPERTY_EXPRESSION, likePE(b, l + 1));
    }

    // additiveORPE (LIKE additiveORPE)?
    public boolean likePE(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "likePE")) return false;
        Marker m = enter_section_(b);
        // At most one LIKE is taken, and each side is an additiveORPE, not a full expression. In a
        // LIKE b LIKE c, the second LIKE is left to the enclosing rule.
        return closeSection(b, m, LIKE_PE, additiveORPE(b, l + 1) && opt(b, l + 1, t(LIKE), this::additiveORPE));
    }

    // '(' propertyExpression ')' | maxPropertyDefinition | signaturePropertyDefinition | sessionPropertyType '('
    //   propertyExpression ')' | stringLiteral | doubleLiteral | intLiteral | propertyUsage '('
    //   parameterOrExpressionList ')' | parameterUsage
    public boolean additiveORPE(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "additiveORPE")) return false;
        Marker m = enter_section_(b);
        // Alternatives are tried in order. The call form propertyUsage '(' ... ')' must precede
        // parameterUsage; otherwise the f in f(a) would be taken as a bare parameter and the '('
        // left behind. A lone identifier such as x fails the call form at the missing '(' and
        // becomes a parameterUsage. PREV(...) and CHANGED(...) are recognised by their keyword.
        return closeSection(b, m, ADDITIVE_ORPE, (seq(b, l + 1, t(LBRACKET), this::propertyExpression, t(RBRACKET))
                || maxPropertyDefinition(b, l + 1) || signaturePropertyDefinition(b, l + 1)
                || seq(b, l + 1, this::sessionPropertyType, t(LBRACKET), this::propertyExpression, t(RBRACKET))
                || stringLiteral(b, l + 1) || doubleLiteral(b, l + 1) || intLiteral(b, l + 1)
                || seq(b, l + 1, this::propertyUsage, t(LBRACKET), this::parameterOrExpressionList, t(RBRACKET))
                || parameterUsage(b, l + 1)));
    }

    // ID
    public boolean parameterUsage(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "parameterUsage") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, PARAMETER_USAGE, consumeToken(b, ID));
    }

    // MAX '(' nonEmptyPropertyExpressionList? ')'
    public boolean maxPropertyDefinition(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "maxPropertyDefinition") || !nextTokenIs(b, MAX)) return false;
        Marker m = enter_section_(b);
        // MAX and '(' are consumed as one step, and the argument list may be empty, as in MAX() or
        // MAX(a, f(b)).
        return closeSection(b, m, MAX_PROPERTY_DEFINITION, consumeTokens(b, 0, MAX, LBRACKET) &&
                opt(b, l + 1, this::nonEmptyPropertyExpressionList) && consumeToken(b, RBRACKET));
    }

    // SIGNATURE '(' propertyExpression? ')'
    public boolean signaturePropertyDefinition(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "signaturePropertyDefinition") || !nextTokenIs(b, SIGNATURE)) return false;
        Marker m = enter_section_(b);
        // SIGNATURE takes at most one expression, e.g. SIGNATURE(f(a)) or SIGNATURE().
        return closeSection(b, m, SIGNATURE_PROPERTY_DEFINITION, consumeTokens(b, 0, SIGNATURE, LBRACKET) &&
                opt(b, l + 1, this::propertyExpression) && consumeToken(b, RBRACKET));
    }

    // PREV | CHANGED
    public boolean sessionPropertyType(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "sessionPropertyType")) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, SESSION_PROPERTY_TYPE, (consumeToken(b, PREV) || consumeToken(b, CHANGED)));
    }

    // propertyExpression,+
    public boolean nonEmptyPropertyExpressionList(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "nonEmptyPropertyExpressionList")) return false;
        Marker m = enter_section_(b);
        // No leading-token check: the first propertyExpression decides whether the list starts at
        // all.
        return closeSection(b, m, NON_EMPTY_PROPERTY_EXPRESSION_LIST, list(b, l + 1, this::propertyExpression));
    }

    // (formDecl | extendingFormDeclaration) formItem* ';'
    boolean formStatement(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formStatement")) return false;
        Marker m = enter_section_(b, l, _NONE_);
        // FORM name or EXTEND FORM name pins the statement, then any number of items and ';'
        // follow, e.g. FORM f OBJECTS a = Foo PROPERTIES (a) g, h;. exit_section_ gets no node
        // type.
        boolean r = (formDecl(b, l + 1) || extendingFormDeclaration(b, l + 1)), p = r;
        r = r && rep(b, l + 1, this::formItem) && consumeToken(b, SEMI);
        exit_section_(b, l, m, r, p, null);
        return r || p;
    }

    // FORM simpleName
    public boolean formDecl(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formDecl") || !nextTokenIs(b, FORM)) return false;
        Marker m = enter_section_(b, l, _NONE_, FORM_DECL, null);
        boolean r = consumeToken(b, FORM), p = r;
        r = r && simpleName(b, l + 1);
        exit_section_(b, l, m, FORM_DECL, r, p, null);
        return r || p;
    }

    // EXTEND FORM formUsageWrapper?
    public boolean extendingFormDeclaration(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "extendingFormDeclaration") || !nextTokenIs(b, EXTEND)) return false;
        Marker m = enter_section_(b, l, _NONE_, EXTENDING_FORM_DECLARATION, null);
        // EXTEND and FORM are consumed as one step, so EXTEND CLASS never pins this rule, and the
        // form name after them is optional.
        boolean r = consumeTokens(b, 0, EXTEND, FORM), p = r;
        r = r && opt(b, l + 1, this::formUsageWrapper);
        exit_section_(b, l, m, EXTENDING_FORM_DECLARATION, r, p, null);
        return r || p;
    }

    // OBJECTS formGroupObject,+ | TREE formTreeGroupObjectDeclaration,+ | PROPERTIES (formMappedNamePropertiesList |
    //   formMappedPropertiesList) | FILTERGROUP filterGroupName | userFiltersDeclaration | ORDER
    //   formPropertyDrawWithOrder,+ | editFormDeclaration
    boolean formItem(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formItem")) return false;
        Marker m = enter_section_(b);
        // Each item begins with its own keyword, one of OBJECTS, TREE, PROPERTIES, FILTERGROUP,
        // USERFILTERS, ORDER or EDIT, so the first token picks the alternative. After PROPERTIES,
        // a '(' selects the object-list form, e.g. PROPERTIES (a, b) f, g. An identifier selects
        // the mapped form, e.g. PROPERTIES f(a), n = g(b). The rule closes with a null type.
        return closeSection(b, m, null, (seq(b, l + 1, t(OBJECTS), (c, k) -> list(c, k, this::formGroupObject))
                || seq(b, l + 1, t(TREE), (c, k) -> list(c, k, this::formTreeGroupObjectDeclaration))
                || seq(b, l + 1, t(PROPERTIES), (c, k) -> (formMappedNamePropertiesList(c, k)
                || formMappedPropertiesList(c, k))) || seq(b, l + 1, t(FILTERGROUP), this::filterGroupName)
                || userFiltersDeclaration(b, l + 1)
                || seq(b, l + 1, t(ORDER), (c, k) -> list(c, k, this::formPropertyDrawWithOrder))
                || editFormDeclaration(b, l + 1)));
    }

    // formMultiGroupObjectDeclaration | formSingleGroupObjectDeclaration
    public boolean formGroupObject(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formGroupObject")) return false;
        Marker m = enter_section_(b);
        // formMultiGroupObjectDeclaration is tried first and needs '(' after its optional name and
        // '=', e.g. OBJECTS g = (a = Foo, b = Bar). OBJECTS a = Foo has no '(' there, so
        // formSingleGroupObjectDeclaration reads it.
        return closeSection(b, m, FORM_GROUP_OBJECT, (formMultiGroupObjectDeclaration(b, l + 1)
                || formSingleGroupObjectDeclaration(b, l + 1)));
    }

    // formObjectDeclaration
    public boolean formSingleGroupObjectDeclaration(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formSingleGroupObjectDeclaration")) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, FORM_SINGLE_GROUP_OBJECT_DECLARATION, formObjectDeclaration(b, l + 1));
    }

    // (simpleName '=')? '(' formObjectDeclaration,+ ')'
    public boolean formMultiGroupObjectDeclaration(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formMultiGroupObjectDeclaration")) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, FORM_MULTI_GROUP_OBJECT_DECLARATION, opt(b, l + 1, this::simpleName, t(EQ)) &&
                consumeToken(b, LBRACKET) && list(b, l + 1, this::formObjectDeclaration) && consumeToken(b, RBRACKET));
    }

    // (simpleName '=')? className formSubReport?
    public boolean formObjectDeclaration(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formObjectDeclaration")) return false;
        Marker m = enter_section_(b);
        // The optional name and '=' come first, then the class, e.g. a = Foo or just Foo.
        // SUBREPORT may follow, with or without an expression.
        return closeSection(b, m, FORM_OBJECT_DECLARATION, opt(b, l + 1, this::simpleName, t(EQ)) &&
                className(b, l + 1) && opt(b, l + 1, this::formSubReport));
    }

    // SUBREPORT formCalcPropertyObject?
    public boolean formSubReport(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formSubReport") || !nextTokenIs(b, SUBREPORT)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, FORM_SUB_REPORT, consumeToken(b, SUBREPORT) &&
                opt(b, l + 1, this::formCalcPropertyObject));
    }

    // propertyExpression
    public boolean formCalcPropertyObject(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formCalcPropertyObject")) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, FORM_CALC_PROPERTY_OBJECT, propertyExpression(b, l + 1));
    }

    // formGroupObject treeGroupParentDeclaration?
    public boolean formTreeGroupObjectDeclaration(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formTreeGroupObjectDeclaration")) return false;
        Marker m = enter_section_(b);
        // A tree entry is a group object optionally followed by PARENT and a property, e.g. TREE a
        // = Foo PARENT p, b = Bar.
        return closeSection(b, m, FORM_TREE_GROUP_OBJECT_DECLARATION, formGroupObject(b, l + 1) &&
                opt(b, l + 1, this::treeGroupParentDeclaration));
    }

    // PARENT propertyUsage
    public boolean treeGroupParentDeclaration(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "treeGroupParentDeclaration") || !nextTokenIs(b, PARENT)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, TREE_GROUP_PARENT_DECLARATION, consumeToken(b, PARENT) && propertyUsage(b, l + 1));
    }

    // '(' objectUsageList? ')' formPropertiesNamesDeclList? formPropertyOptionsList?
    public boolean formMappedNamePropertiesList(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formMappedNamePropertiesList") || !nextTokenIs(b, LBRACKET)) return false;
        Marker m = enter_section_(b);
        // The brackets are required but may be empty. The property names and the options after
        // them are both optional, so PROPERTIES () alone matches.
        return closeSection(b, m, FORM_MAPPED_NAME_PROPERTIES_LIST, consumeToken(b, LBRACKET) &&
                opt(b, l + 1, this::objectUsageList) && consumeToken(b, RBRACKET) &&
                opt(b, l + 1, this::formPropertiesNamesDeclList) && opt(b, l + 1, this::formPropertyOptionsList));
    }

    // propertyUsage,+
    public boolean formPropertiesNamesDeclList(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formPropertiesNamesDeclList") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, FORM_PROPERTIES_NAMES_DECL_LIST, list(b, l + 1, this::propertyUsage));
    }

    // formPropertyDrawMappedDecl,+
    public boolean formMappedPropertiesList(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formMappedPropertiesList")) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, FORM_MAPPED_PROPERTIES_LIST, list(b, l + 1, this::formPropertyDrawMappedDecl));
    }

    // (simpleName '=')? formPropertyObject formPropertyOptionsList?
    public boolean formPropertyDrawMappedDecl(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formPropertyDrawMappedDecl")) return false;
        Marker m = enter_section_(b);
        // Each entry is an optional name and '=', then a property with its objects in brackets,
        // then optional options, e.g. n = f(a) IN g.
        return closeSection(b, m, FORM_PROPERTY_DRAW_MAPPED_DECL, opt(b, l + 1, this::simpleName, t(EQ)) &&
                formPropertyObject(b, l + 1) && opt(b, l + 1, this::formPropertyOptionsList));
    }

    // propertyUsage '(' objectUsageList ')'
    public boolean formPropertyObject(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formPropertyObject") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        // Unlike formMappedNamePropertiesList, the object list here is required, because
        // objectUsageList needs an ID, so f() does not match.
        return closeSection(b, m, FORM_PROPERTY_OBJECT, propertyUsage(b, l + 1) && consumeToken(b, LBRACKET) &&
                objectUsageList(b, l + 1) && consumeToken(b, RBRACKET));
    }

    // (formInGroup | formOptionColumns | formOptionCustomView | formOptionEventId)+
    public boolean formPropertyOptionsList(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formPropertyOptionsList")) return false;
        Marker m = enter_section_(b);
        // One option is required and more may follow in any order, so the rule fails when none is
        // present; its callers wrap it in opt for that reason.
        return closeSection(b, m, FORM_PROPERTY_OPTIONS_LIST, ((formInGroup(b, l + 1) || formOptionColumns(b, l + 1)
                || formOptionCustomView(b, l + 1) || formOptionEventId(b, l + 1)) &&
                rep(b, l + 1, (c, k) -> (formInGroup(c, k) || formOptionColumns(c, k) || formOptionCustomView(c, k)
                || formOptionEventId(c, k)))));
    }

    // IN groupUsage
    public boolean formInGroup(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formInGroup") || !nextTokenIs(b, IN)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, FORM_IN_GROUP, consumeToken(b, IN) && groupUsage(b, l + 1));
    }

    // COLUMNS stringLiteral? ('(' nonEmptyGroupObjectUsageList ')')?
    public boolean formOptionColumns(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formOptionColumns") || !nextTokenIs(b, COLUMNS)) return false;
        Marker m = enter_section_(b);
        // Both the string and the bracketed group-object list are optional, so COLUMNS, COLUMNS
        // 'x' and COLUMNS 'x' (g, h) all match.
        return closeSection(b, m, FORM_OPTION_COLUMNS, consumeToken(b, COLUMNS) && opt(b, l + 1, this::stringLiteral) &&
                opt(b, l + 1, t(LBRACKET), this::nonEmptyGroupObjectUsageList, t(RBRACKET)));
    }

    // groupObjectUsage,+
    public boolean nonEmptyGroupObjectUsageList(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "nonEmptyGroupObjectUsageList") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, NON_EMPTY_GROUP_OBJECT_USAGE_LIST, list(b, l + 1, this::groupObjectUsage));
    }

    // propertyCustomView
    public boolean formOptionCustomView(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formOptionCustomView") || !nextTokenIs(b, CUSTOM)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, FORM_OPTION_CUSTOM_VIEW, propertyCustomView(b, l + 1));
    }

    // CUSTOM stringLiteral? changePropertyCustomView?
    public boolean propertyCustomView(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "propertyCustomView") || !nextTokenIs(b, CUSTOM)) return false;
        Marker m = enter_section_(b);
        // CUSTOM may be followed by a string and then by CHANGE with its own optional string, e.g.
        // CUSTOM 'a' CHANGE 'b'.
        return closeSection(b, m, PROPERTY_CUSTOM_VIEW, consumeToken(b, CUSTOM) && opt(b, l + 1, this::stringLiteral) &&
                opt(b, l + 1, this::changePropertyCustomView));
    }

    // CHANGE stringLiteral?
    public boolean changePropertyCustomView(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "changePropertyCustomView") || !nextTokenIs(b, CHANGE)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, CHANGE_PROPERTY_CUSTOM_VIEW, consumeToken(b, CHANGE) &&
                opt(b, l + 1, this::stringLiteral));
    }

    // EVENTID stringLiteral?
    public boolean formOptionEventId(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formOptionEventId") || !nextTokenIs(b, EVENTID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, FORM_OPTION_EVENT_ID, consumeToken(b, EVENTID) && opt(b, l + 1, this::stringLiteral));
    }

    // simpleName
    public boolean filterGroupName(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "filterGroupName") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, FILTER_GROUP_NAME, simpleName(b, l + 1));
    }

    // USERFILTERS formPropertyDrawUsage,+
    public boolean userFiltersDeclaration(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "userFiltersDeclaration") || !nextTokenIs(b, USERFILTERS)) return false;
        Marker m = enter_section_(b);
        // USERFILTERS needs at least one property, each optionally with objects, e.g. USERFILTERS
        // f, g(a).
        return closeSection(b, m, USER_FILTERS_DECLARATION, consumeToken(b, USERFILTERS) &&
                list(b, l + 1, this::formPropertyDrawUsage));
    }

    // formPropertyDrawUsage DESC?
    public boolean formPropertyDrawWithOrder(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formPropertyDrawWithOrder") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        // An ORDER entry is a property, optionally with objects, followed by an optional DESC,
        // e.g. ORDER f(a) DESC, g.
        return closeSection(b, m, FORM_PROPERTY_DRAW_WITH_ORDER, formPropertyDrawUsage(b, l + 1) &&
                opt(b, l + 1, t(DESC)));
    }

    // formPropertyDrawPropertyUsage ('(' objectUsageList ')')?
    public boolean formPropertyDrawUsage(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formPropertyDrawUsage") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, FORM_PROPERTY_DRAW_USAGE, formPropertyDrawPropertyUsage(b, l + 1) &&
                opt(b, l + 1, t(LBRACKET), this::objectUsageList, t(RBRACKET)));
    }

    // simpleName
    public boolean formPropertyDrawPropertyUsage(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formPropertyDrawPropertyUsage") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, FORM_PROPERTY_DRAW_PROPERTY_USAGE, simpleName(b, l + 1));
    }

    // EDIT customClassUsage? (OBJECT objectUsage)?
    public boolean editFormDeclaration(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "editFormDeclaration") || !nextTokenIs(b, EDIT)) return false;
        Marker m = enter_section_(b);
        // Both the class and the OBJECT clause are optional, so EDIT alone is a full item, as is
        // EDIT Foo OBJECT a.
        return closeSection(b, m, EDIT_FORM_DECLARATION, consumeToken(b, EDIT) &&
                opt(b, l + 1, this::customClassUsage) && opt(b, l + 1, t(OBJECT), this::objectUsage));
    }

    // objectUsage,+
    public boolean objectUsageList(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "objectUsageList") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, OBJECT_USAGE_LIST, list(b, l + 1, this::objectUsage));
    }

    // DESIGN formUsage componentBody
    boolean designStatement(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "designStatement") || !nextTokenIs(b, DESIGN)) return false;
        Marker m = enter_section_(b, l, _NONE_);
        boolean r = consumeToken(b, DESIGN), p = r;
        // DESIGN pins, then the form name and a braced body follow, and no ';' ends the statement,
        // e.g. DESIGN f { w = 10; c { } }. exit_section_ gets no node type.
        r = r && formUsage(b, l + 1) && componentBody(b, l + 1);
        exit_section_(b, l, m, r, p, null);
        return r || p;
    }

    // '{' (setObjectPropertyStatement | setupComponentStatement)* '}'
    public boolean componentBody(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "componentBody") || !nextTokenIs(b, LBRACE)) return false;
        Marker m = enter_section_(b);
        // Entries repeat until the closing brace. Both kinds start with an identifier, and
        // setObjectPropertyStatement, tried first, needs '=' right after it, so c { } and c; go to
        // setupComponentStatement.
        return closeSection(b, m, COMPONENT_BODY, consumeToken(b, LBRACE) &&
                rep(b, l + 1, (c, k) -> (setObjectPropertyStatement(c, k) || setupComponentStatement(c, k))) &&
                consumeToken(b, RBRACE));
    }

    // ID '=' componentPropertyValue? ';'
    public boolean setObjectPropertyStatement(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "setObjectPropertyStatement") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        // The value is optional, so w = ; is accepted. Otherwise it is a string, a number or a
        // pair such as (10, 20).
        return closeSection(b, m, SET_OBJECT_PROPERTY_STATEMENT, consumeTokens(b, 0, ID, EQ) &&
                opt(b, l + 1, this::componentPropertyValue) && consumeToken(b, SEMI));
    }

    // componentSelector (componentBody | ';')
    public boolean setupComponentStatement(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "setupComponentStatement") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        // A component is followed either by its own nested body or by ';', so bodies nest to any
        // depth the recursion guard allows.
        return closeSection(b, m, SETUP_COMPONENT_STATEMENT, componentSelector(b, l + 1) && (componentBody(b, l + 1)
                || consumeToken(b, SEMI)));
    }

    // componentID
    public boolean componentSelector(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "componentSelector") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, COMPONENT_SELECTOR, componentID(b, l + 1));
    }

    // ID
    public boolean componentID(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "componentID") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, COMPONENT_ID, consumeToken(b, ID));
    }

    // stringLiteral | doubleLiteral | intLiteral | dimensionLiteral
    public boolean componentPropertyValue(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "componentPropertyValue")) return false;
        Marker m = enter_section_(b);
        // A '(' can only start dimensionLiteral here, since the other three alternatives are
        // single literal tokens.
        return closeSection(b, m, COMPONENT_PROPERTY_VALUE, (stringLiteral(b, l + 1) || doubleLiteral(b, l + 1)
                || intLiteral(b, l + 1) || dimensionLiteral(b, l + 1)));
    }

    // '(' intLiteral ',' intLiteral ')'
    public boolean dimensionLiteral(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "dimensionLiteral") || !nextTokenIs(b, LBRACKET)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, DIMENSION_LITERAL, consumeToken(b, LBRACKET) && intLiteral(b, l + 1) &&
                consumeToken(b, COMMA) && intLiteral(b, l + 1) && consumeToken(b, RBRACKET));
    }

    // WINDOW simpleName windowType (dockPosition | drawRoot)* ';'
    public boolean windowStatement(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "windowStatement") || !nextTokenIs(b, WINDOW)) return false;
        Marker m = enter_section_(b, l, _NONE_, WINDOW_STATEMENT, null);
        boolean r = consumeToken(b, WINDOW), p = r;
        // WINDOW pins, then a name, its type, any mix of POSITION(...) and DRAWROOT, and ';', e.g.
        // WINDOW w PANEL POSITION(0, 0, 50, 50) DRAWROOT;.
        r = r && simpleName(b, l + 1) && windowType(b, l + 1) && rep(b, l + 1, (c, k) -> (dockPosition(c, k)
                || drawRoot(c, k))) && consumeToken(b, SEMI);
        exit_section_(b, l, m, WINDOW_STATEMENT, r, p, null);
        return r || p;
    }

    // MENU | PANEL | TOOLBAR
    public boolean windowType(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "windowType")) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, WINDOW_TYPE, (consumeToken(b, MENU) || consumeToken(b, PANEL)
                || consumeToken(b, TOOLBAR)));
    }

    // POSITION '(' intLiteral ',' intLiteral ',' intLiteral ',' intLiteral ')'
    public boolean dockPosition(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "dockPosition") || !nextTokenIs(b, POSITION)) return false;
        Marker m = enter_section_(b);
        // Exactly four integer literals are required; a decimal such as 1.5 is a different token
        // and fails.
        return closeSection(b, m, DOCK_POSITION, consumeTokens(b, 0, POSITION, LBRACKET) && intLiteral(b, l + 1) &&
                consumeToken(b, COMMA) && intLiteral(b, l + 1) && consumeToken(b, COMMA) && intLiteral(b, l + 1) &&
                consumeToken(b, COMMA) && intLiteral(b, l + 1) && consumeToken(b, RBRACKET));
    }

    // DRAWROOT
    public boolean drawRoot(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "drawRoot") || !nextTokenIs(b, DRAWROOT)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, DRAW_ROOT, consumeToken(b, DRAWROOT));
    }

    // HIDE WINDOW windowUsage? ';'
    public boolean windowHideStatement(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "windowHideStatement") || !nextTokenIs(b, HIDE)) return false;
        Marker m = enter_section_(b, l, _NONE_, WINDOW_HIDE_STATEMENT, null);
        // HIDE and WINDOW are consumed as one step and pin together, so a HIDE not followed by
        // WINDOW leaves the statement unmatched. The window name is optional, as in HIDE WINDOW;.
        boolean r = consumeTokens(b, 0, HIDE, WINDOW), p = r;
        r = r && opt(b, l + 1, this::windowUsage) && consumeToken(b, SEMI);
        exit_section_(b, l, m, WINDOW_HIDE_STATEMENT, r, p, null);
        return r || p;
    }

    // compoundID
    public boolean windowUsage(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "windowUsage") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, WINDOW_USAGE, compoundID(b, l + 1));
    }

    // META simpleName '(' ID,+? ')' metaCodeDeclBody END
    public boolean metaCodeDeclStatement(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "metaCodeDeclStatement") || !nextTokenIs(b, META)) return false;
        Marker m = enter_section_(b, l, _NONE_, META_CODE_DECL_STATEMENT, null);
        boolean r = consumeToken(b, META), p = r;
        // After META and the name, the parameter list holds plain identifiers and may be empty, as
        // in META m(a, b) ... END or META m() ... END.
        r = r && simpleName(b, l + 1) && consumeToken(b, LBRACKET) && opt(b, l + 1, (c, k) -> list(c, k, t(ID))) &&
                consumeToken(b, RBRACKET) && metaCodeDeclBody(b, l + 1) && consumeToken(b, END);
        exit_section_(b, l, m, META_CODE_DECL_STATEMENT, r, p, null);
        return r || p;
    }

    // lazyMetaDeclStatement*
    public boolean metaCodeDeclBody(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "metaCodeDeclBody")) return false;
        Marker m = enter_section_(b);
        // The body is a run of statements ended by END: scriptStatement returns false when END is
        // next, which stops rep here and leaves END for metaCodeDeclStatement.
        return closeSection(b, m, META_CODE_DECL_BODY, rep(b, l + 1, this::lazyMetaDeclStatement));
    }

    // scriptStatement
    public boolean lazyMetaDeclStatement(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "lazyMetaDeclStatement")) return false;
        Marker m = enter_section_(b);
        // Each body statement is wrapped in one more section around scriptStatement's and is
        // parsed at once, not collapsed like lazyScriptStatement.
        return closeSection(b, m, LAZY_META_DECL_STATEMENT, scriptStatement(b, l + 1));
    }

    // '@' compoundID '(' metaCodeIdList ')' (metaCodeStatementSemi | metaCodeBodyLeftBrace lazyScriptStatement
    //   metaCodeBodyRightBrace)
    public boolean metaCodeStatement(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "metaCodeStatement") || !nextTokenIs(b, ATSIGN)) return false;
        Marker m = enter_section_(b, l, _NONE_, META_CODE_STATEMENT, null);
        boolean r = consumeToken(b, ATSIGN), p = r;
        // A use is '@' name(arguments) followed by ';' or a braced body, e.g. @m(a, 'x', 5); or
        // @m(a) { ... }. The body goes through lazyScriptStatement, which stops at the '}'
        // matching the opening brace. In @m(a) { ACTION x {}; } the inner {} raises depth to 1 and
        // back to 0, so the last '}' ends the chunk and metaCodeBodyRightBrace consumes it.
        r = r && compoundID(b, l + 1) && consumeToken(b, LBRACKET) && metaCodeIdList(b, l + 1) &&
                consumeToken(b, RBRACKET) && (metaCodeStatementSemi(b, l + 1)
                || seq(b, l + 1, this::metaCodeBodyLeftBrace, this::lazyScriptStatement, this::metaCodeBodyRightBrace));
        exit_section_(b, l, m, META_CODE_STATEMENT, r, p, null);
        return r || p;
    }

    // metaCodeId,+?
    public boolean metaCodeIdList(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "metaCodeIdList")) return false;
        Marker m = enter_section_(b);
        // The argument list may be empty, as in @m();, since the whole list is optional.
        return closeSection(b, m, META_CODE_ID_LIST, opt(b, l + 1, (c, k) -> list(c, k, this::metaCodeId)));
    }

    // compoundID | metaCodeLiteral
    public boolean metaCodeId(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "metaCodeId")) return false;
        Marker m = enter_section_(b);
        // An argument is an identifier, possibly qualified, or a string or integer literal;
        // decimal literals are not accepted.
        return closeSection(b, m, META_CODE_ID, (compoundID(b, l + 1) || metaCodeLiteral(b, l + 1)));
    }

    // metaCodeStringLiteral | UINT_LITERAL
    public boolean metaCodeLiteral(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "metaCodeLiteral")) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, META_CODE_LITERAL, (metaCodeStringLiteral(b, l + 1)
                || consumeToken(b, UINT_LITERAL)));
    }

    // STRING_LITERAL
    public boolean metaCodeStringLiteral(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "metaCodeStringLiteral") || !nextTokenIs(b, LEX_STRING_LITERAL)) return false;
        Marker m = enter_section_(b);
        // It reads the same token as stringLiteral but closes with its own node type, so meta-code
        // string arguments and expression strings get different types.
        return closeSection(b, m, META_CODE_STRING_LITERAL, consumeToken(b, LEX_STRING_LITERAL));
    }

    // ';'
    public boolean metaCodeStatementSemi(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "metaCodeStatementSemi") || !nextTokenIs(b, SEMI)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, META_CODE_STATEMENT_SEMI, consumeToken(b, SEMI));
    }

    // '{'
    public boolean metaCodeBodyLeftBrace(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "metaCodeBodyLeftBrace") || !nextTokenIs(b, LBRACE)) return false;
        Marker m = enter_section_(b);
        // The braces around a meta-code body get node types of their own, while other braces in
        // the grammar are consumed as bare tokens.
        return closeSection(b, m, META_CODE_BODY_LEFT_BRACE, consumeToken(b, LBRACE));
    }

    // '}'
    public boolean metaCodeBodyRightBrace(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "metaCodeBodyRightBrace") || !nextTokenIs(b, RBRACE)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, META_CODE_BODY_RIGHT_BRACE, consumeToken(b, RBRACE));
    }

    // ID
    public boolean simpleName(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "simpleName") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        // Only ID matches; keywords and built-in class names are other token types and never count
        // as names.
        return closeSection(b, m, SIMPLE_NAME, consumeToken(b, ID));
    }

    // ID ('.' ID)?
    public boolean compoundID(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "compoundID") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        // At most one dot is taken, so for a.b.c this reads a.b and leaves .c to the caller.
        return closeSection(b, m, COMPOUND_ID, consumeToken(b, ID) &&
                opt(b, l + 1, (c, k) -> consumeTokens(c, 0, POINT, ID)));
    }

    // compoundID explicitPropClassUsage?
    public boolean propertyUsage(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "propertyUsage") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        // A property reference is a compoundID with optional explicit classes in square brackets,
        // e.g. M.f[INTEGER, ?].
        return closeSection(b, m, PROPERTY_USAGE, compoundID(b, l + 1) && opt(b, l + 1, this::explicitPropClassUsage));
    }

    // '[' emptyExplicitPropClassList ']'
    public boolean explicitPropClassUsage(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "explicitPropClassUsage") || !nextTokenIs(b, LSQBR)) return false;
        Marker m = enter_section_(b);
        // The brackets may be empty, as in f[], since the class list inside is optional.
        return closeSection(b, m, EXPLICIT_PROP_CLASS_USAGE, consumeToken(b, LSQBR) &&
                emptyExplicitPropClassList(b, l + 1) && consumeToken(b, RSQBR));
    }

    // nonEmptyExplicitPropClassList?
    public boolean emptyExplicitPropClassList(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "emptyExplicitPropClassList")) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, EMPTY_EXPLICIT_PROP_CLASS_LIST, opt(b, l + 1, this::nonEmptyExplicitPropClassList));
    }

    // explicitPropClass,+
    public boolean nonEmptyExplicitPropClassList(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "nonEmptyExplicitPropClassList")) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, NON_EMPTY_EXPLICIT_PROP_CLASS_LIST, list(b, l + 1, this::explicitPropClass));
    }

    // className | '?'
    public boolean explicitPropClass(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "explicitPropClass")) return false;
        Marker m = enter_section_(b);
        // '?' is accepted wherever a class name could go, e.g. f[?, Foo].
        return closeSection(b, m, EXPLICIT_PROP_CLASS, (className(b, l + 1) || consumeToken(b, QUESTION)));
    }

    // builtInClassName | customClassUsage
    public boolean className(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "className")) return false;
        Marker m = enter_section_(b);
        // builtInClassName is tried first, but the lexer already gives built-in names
        // PRIMITIVE_TYPE and everything else ID, so at most one alternative can match a given
        // token.
        return closeSection(b, m, CLASS_NAME, (builtInClassName(b, l + 1) || customClassUsage(b, l + 1)));
    }

    // PRIMITIVE_TYPE
    public boolean builtInClassName(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "builtInClassName") || !nextTokenIs(b, PRIMITIVE_TYPE)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, BUILT_IN_CLASS_NAME, consumeToken(b, PRIMITIVE_TYPE));
    }

    // compoundID
    public boolean customClassUsage(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "customClassUsage") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, CUSTOM_CLASS_USAGE, compoundID(b, l + 1));
    }

    // customClassUsage
    public boolean customClassUsageWrapper(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "customClassUsageWrapper") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        // Wraps customClassUsage in one more section, and LSFClassSet.resolve compares this
        // wrapper's full text, such as M.A, against the name it looks for.
        return closeSection(b, m, CUSTOM_CLASS_USAGE_WRAPPER, customClassUsage(b, l + 1));
    }

    // compoundID
    public boolean formUsage(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formUsage") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, FORM_USAGE, compoundID(b, l + 1));
    }

    // formUsage
    public boolean formUsageWrapper(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "formUsageWrapper") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, FORM_USAGE_WRAPPER, formUsage(b, l + 1));
    }

    // compoundID
    public boolean groupUsage(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "groupUsage") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, GROUP_USAGE, compoundID(b, l + 1));
    }

    // ID '.' ID
    public boolean groupObjectID(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "groupObjectID") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        // Unlike compoundID, the dot and the second identifier are required, e.g. f.g; a lone f
        // does not match.
        return closeSection(b, m, GROUP_OBJECT_ID, consumeTokens(b, 0, ID, POINT, ID));
    }

    // ID
    public boolean groupObjectUsage(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "groupObjectUsage") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, GROUP_OBJECT_USAGE, consumeToken(b, ID));
    }

    // ID
    public boolean objectUsage(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "objectUsage") || !nextTokenIs(b, ID)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, OBJECT_USAGE, consumeToken(b, ID));
    }

    // STRING_LITERAL
    public boolean stringLiteral(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "stringLiteral") || !nextTokenIs(b, LEX_STRING_LITERAL)) return false;
        Marker m = enter_section_(b);
        // The token type is LEX_STRING_LITERAL while the node type is STRING_LITERAL, and the
        // token text includes its quotes.
        return closeSection(b, m, STRING_LITERAL, consumeToken(b, LEX_STRING_LITERAL));
    }

    // UINT_LITERAL
    public boolean intLiteral(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "intLiteral") || !nextTokenIs(b, UINT_LITERAL)) return false;
        Marker m = enter_section_(b);
        // Only UINT_LITERAL matches, and the lexer treats '-' as BAD_CHARACTER, so no negative
        // literal reaches this rule.
        return closeSection(b, m, INT_LITERAL, consumeToken(b, UINT_LITERAL));
    }

    // unumericLiteral
    public boolean doubleLiteral(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "doubleLiteral") || !nextTokenIs(b, LEX_UNUMERIC_LITERAL)) return false;
        Marker m = enter_section_(b);
        // doubleLiteral and unumericLiteral both check LEX_UNUMERIC_LITERAL, so a decimal such as
        // 12.5 passes through two nested sections.
        return closeSection(b, m, DOUBLE_LITERAL, unumericLiteral(b, l + 1));
    }

    // UNUMERIC_LITERAL
    public boolean unumericLiteral(PsiBuilder b, int l) {
        if (!recursion_guard_(b, l, "unumericLiteral") || !nextTokenIs(b, LEX_UNUMERIC_LITERAL)) return false;
        Marker m = enter_section_(b);
        return closeSection(b, m, UNUMERIC_LITERAL, consumeToken(b, LEX_UNUMERIC_LITERAL));
    }
}
