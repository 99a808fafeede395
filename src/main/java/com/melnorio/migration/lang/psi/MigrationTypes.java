/*
 * Declares one shared element type for each PSI node interface in this package and one for each
 * lexer token. It also maps each node type to its PSI implementation class. The platform compares
 * element types by identity, so the lexer, the parser and Factory must all use these exact
 * constants, never new instances with the same name. The parser definition's createElement routes
 * each parsed node through Factory.
 */
package com.melnorio.migration.lang.psi;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;
import com.melnorio.migration.lang.psi.impl.*;

public interface MigrationTypes {

    /**
     * Node types. Each one has a matching interface in this package and a matching Impl class in
     * Factory below.
     */
    IElementType ACTION_RENAME = new MigrationElementType("ACTION_RENAME");
    IElementType CLASS_RENAME = new MigrationElementType("CLASS_RENAME");
    IElementType COMPOUND_ID = new MigrationElementType("COMPOUND_ID");
    IElementType CONCATENATE_CLASS_SET = new MigrationElementType("CONCATENATE_CLASS_SET");
    IElementType CUSTOM_CLASS = new MigrationElementType("CUSTOM_CLASS");
    IElementType CUSTOM_CLASS_LIST = new MigrationElementType("CUSTOM_CLASS_LIST");
    IElementType FORM_PROPERTY_ID = new MigrationElementType("FORM_PROPERTY_ID");
    IElementType ID_LIST = new MigrationElementType("ID_LIST");
    IElementType NAVIGATOR_ELEMENT_RENAME = new MigrationElementType("NAVIGATOR_ELEMENT_RENAME");
    IElementType OBJECT_RENAME = new MigrationElementType("OBJECT_RENAME");
    IElementType OBJECT_SID_RENAME = new MigrationElementType("OBJECT_SID_RENAME");
    IElementType OR_OBJECT_CLASS_SET = new MigrationElementType("OR_OBJECT_CLASS_SET");
    IElementType PROPERTY_DRAW_RENAME = new MigrationElementType("PROPERTY_DRAW_RENAME");
    IElementType PROPERTY_OR_ACTION_FULL_RENAME = new MigrationElementType("PROPERTY_OR_ACTION_FULL_RENAME");
    IElementType PROPERTY_RENAME = new MigrationElementType("PROPERTY_RENAME");
    IElementType RESOLVE_CLASS_SET = new MigrationElementType("RESOLVE_CLASS_SET");
    IElementType RESOLVE_CLASS_SET_LIST = new MigrationElementType("RESOLVE_CLASS_SET_LIST");
    IElementType SID_RENAME = new MigrationElementType("SID_RENAME");
    IElementType SIGNATURE = new MigrationElementType("SIGNATURE");
    IElementType SIGNATURE_ITEM = new MigrationElementType("SIGNATURE_ITEM");
    IElementType SINGLE_CLASS = new MigrationElementType("SINGLE_CLASS");
    IElementType STATEMENT = new MigrationElementType("STATEMENT");
    IElementType STATIC_OBJECT_ID = new MigrationElementType("STATIC_OBJECT_ID");
    IElementType STORED_PROPERTY_RENAME = new MigrationElementType("STORED_PROPERTY_RENAME");
    IElementType TABLE_RENAME = new MigrationElementType("TABLE_RENAME");
    IElementType UP_CLASS_SET = new MigrationElementType("UP_CLASS_SET");
    IElementType VERSION_BLOCK = new MigrationElementType("VERSION_BLOCK");
    IElementType VERSION_BLOCK_BODY = new MigrationElementType("VERSION_BLOCK_BODY");
    /**
     * A node type, separate from the VERSION token type below; checks must compare against the
     * right one.
     */
    IElementType VERSION_LITERAL = new MigrationElementType("VERSION_LITERAL");

    /**
     * Token types. Several keyword spellings share one: INTEGER, DOUBLE, STRING, BOOLEAN and DATE
     * all lex to PRIMITIVE_TYPE.
     */
    IElementType ACTION = new MigrationTokenType("ACTION");
    /**
     * Produced for the two-character sequence ->.
     */
    IElementType ARROW = new MigrationTokenType("ARROW");
    IElementType CLASS = new MigrationTokenType("CLASS");
    IElementType COMMA = new MigrationTokenType("COMMA");
    IElementType COMMENT = new MigrationTokenType("COMMENT");
    IElementType CONCAT = new MigrationTokenType("CONCAT");
    IElementType FORM = new MigrationTokenType("FORM");
    /**
     * Fallback for any word that is not in the lexer's keyword table.
     */
    IElementType ID = new MigrationTokenType("ID");
    IElementType LBRACE = new MigrationTokenType("LBRACE");
    /**
     * LBRACKET and RBRACKET are round parentheses; square brackets are LSQBR and RSQBR.
     */
    IElementType LBRACKET = new MigrationTokenType("LBRACKET");
    IElementType LSQBR = new MigrationTokenType("LSQBR");
    IElementType NAVIGATOR = new MigrationTokenType("NAVIGATOR");
    IElementType OBJECT = new MigrationTokenType("OBJECT");
    IElementType POINT = new MigrationTokenType("POINT");
    IElementType PRIMITIVE_TYPE = new MigrationTokenType("PRIMITIVE_TYPE");
    IElementType PROPERTY = new MigrationTokenType("PROPERTY");
    IElementType RBRACE = new MigrationTokenType("RBRACE");
    IElementType RBRACKET = new MigrationTokenType("RBRACKET");
    IElementType RSQBR = new MigrationTokenType("RSQBR");
    IElementType STORED = new MigrationTokenType("STORED");
    IElementType TABLE = new MigrationTokenType("TABLE");
    /**
     * Produced for the ? character.
     */
    IElementType UNKNOWNCLASS = new MigrationTokenType("UNKNOWNCLASS");
    /**
     * Produced for V followed by digits with dot-separated parts.
     */
    IElementType VERSION = new MigrationTokenType("VERSION");

    class Factory {
        /**
         * Compares the node's type against each constant by identity, in order, and returns a new
         * wrapper around the same node. Each type appears once, so the order does not affect the
         * result.
         */
        public static PsiElement createElement(ASTNode node) {
            IElementType type = node.getElementType();
            if (type == ACTION_RENAME) return new MigrationActionRenameImpl(node);
            if (type == CLASS_RENAME) return new MigrationClassRenameImpl(node);
            if (type == COMPOUND_ID) return new MigrationCompoundIDImpl(node);
            if (type == CONCATENATE_CLASS_SET) return new MigrationConcatenateClassSetImpl(node);
            if (type == CUSTOM_CLASS) return new MigrationCustomClassImpl(node);
            if (type == CUSTOM_CLASS_LIST) return new MigrationCustomClassListImpl(node);
            if (type == FORM_PROPERTY_ID) return new MigrationFormPropertyIDImpl(node);
            if (type == ID_LIST) return new MigrationIdListImpl(node);
            if (type == NAVIGATOR_ELEMENT_RENAME) return new MigrationNavigatorElementRenameImpl(node);
            if (type == OBJECT_RENAME) return new MigrationObjectRenameImpl(node);
            if (type == OBJECT_SID_RENAME) return new MigrationObjectSidRenameImpl(node);
            if (type == OR_OBJECT_CLASS_SET) return new MigrationOrObjectClassSetImpl(node);
            if (type == PROPERTY_DRAW_RENAME) return new MigrationPropertyDrawRenameImpl(node);
            if (type == PROPERTY_OR_ACTION_FULL_RENAME) return new MigrationPropertyOrActionFullRenameImpl(node);
            if (type == PROPERTY_RENAME) return new MigrationPropertyRenameImpl(node);
            if (type == RESOLVE_CLASS_SET) return new MigrationResolveClassSetImpl(node);
            if (type == RESOLVE_CLASS_SET_LIST) return new MigrationResolveClassSetListImpl(node);
            if (type == SID_RENAME) return new MigrationSidRenameImpl(node);
            if (type == SIGNATURE) return new MigrationSignatureImpl(node);
            if (type == SIGNATURE_ITEM) return new MigrationSignatureItemImpl(node);
            if (type == SINGLE_CLASS) return new MigrationSingleClassImpl(node);
            if (type == STATEMENT) return new MigrationStatementImpl(node);
            if (type == STATIC_OBJECT_ID) return new MigrationStaticObjectIDImpl(node);
            if (type == STORED_PROPERTY_RENAME) return new MigrationStoredPropertyRenameImpl(node);
            if (type == TABLE_RENAME) return new MigrationTableRenameImpl(node);
            if (type == UP_CLASS_SET) return new MigrationUpClassSetImpl(node);
            if (type == VERSION_BLOCK) return new MigrationVersionBlockImpl(node);
            if (type == VERSION_BLOCK_BODY) return new MigrationVersionBlockBodyImpl(node);
            if (type == VERSION_LITERAL) return new MigrationVersionLiteralImpl(node);
            // Any type not listed above, including a token type, ends here with an AssertionError
            // naming it. Adding a node type therefore also requires adding a line here.
            throw new AssertionError("Unknown element type: " + type);
        }
    }
}
